/*
 * Lets a Guava CharMatcher be passed where a ListenerRegistry.Listener is accepted; the interface
 * needs no method here, since none is implemented.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.common.base.CharMatcher;

/** Holds a {@link CharMatcher} as a {@link ListenerRegistry.Listener}. */
public final class CharMatcherListener implements ListenerRegistry.Listener {

  public final CharMatcher factory;

  public CharMatcherListener(CharMatcher factory) {
    // The factory is stored as given; this class does nothing else with it.
    this.factory = factory;
  }
}
