package com.quarolia.map.gpscamera.pro;

/** Holds a {@link ListenerFactory} as a {@link ListenerRegistry.Listener}. */
public final class ListenerAdapter2 implements ListenerRegistry.Listener {

  public final ListenerFactory factory;

  public ListenerAdapter2(ListenerFactory.Impl factory) {
    // The factory is stored as given; this class does nothing else with it.
    this.factory = factory;
  }
}
