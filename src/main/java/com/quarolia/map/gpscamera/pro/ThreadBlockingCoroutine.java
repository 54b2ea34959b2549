/*
 * Coroutine paired with the thread that waits on it and an event loop. When it completes on some
 * other thread, it unparks the waiting thread so that thread can pick up the result. Completion on
 * the waiting thread itself needs no wake-up.
 */
package com.quarolia.map.gpscamera.pro;

import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.EventLoop;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ThreadBlockingCoroutine<T> extends AbstractCoroutine<T> {
  public final Thread blockedThread;
  public final EventLoop eventLoop;

  public ThreadBlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, EventLoop eventLoop) {
    super(parentContext, true, true);
    this.blockedThread = blockedThread;
    this.eventLoop = eventLoop;
  }

  @Override
  public final void afterCompletion(Object state) {

    if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
      LockSupport.unpark(this.blockedThread);
    }
  }
}
