package com.quarolia.map.gpscamera.pro;

/** Stand-in for an R8-renamed library type pf of unknown origin: what oe.a() builds; no member is called. */
public interface pf {
}
