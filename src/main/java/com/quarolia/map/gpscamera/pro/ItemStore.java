/*
 * Store contract with a membership check, a put, and a suspending fetch that takes a continuation.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.coroutines.Continuation;

public interface ItemStore {

	boolean contains(Object obj);

	Object fetch(Continuation continuation);

	void put(Object obj);
}
