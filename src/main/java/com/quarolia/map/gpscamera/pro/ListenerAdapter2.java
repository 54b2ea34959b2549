package com.quarolia.map.gpscamera.pro;

import com.google.common.base.CharMatcher;

/** Holds a {@link CharMatcher} as a {@link ListenerRegistry.Listener}. */
public final class ListenerAdapter2 implements ListenerRegistry.Listener {

  public final CharMatcher factory;

  public ListenerAdapter2(CharMatcher factory) {
    // The factory is stored as given; this class does nothing else with it.
    this.factory = factory;
  }
}
