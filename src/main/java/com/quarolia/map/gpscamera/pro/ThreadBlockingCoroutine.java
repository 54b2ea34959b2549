package com.quarolia.map.gpscamera.pro;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.locks.LockSupport;

public final class ThreadBlockingCoroutine<T> extends BaseContinuation<T> {
  public final Thread blockedThread;
  public final TaskBase eventLoop;

  public ThreadBlockingCoroutine(CoroutineContext parentContext, Thread blockedThread, TaskBase eventLoop) {
    super(parentContext, true);
    this.blockedThread = blockedThread;
    this.eventLoop = eventLoop;
  }

  @Override
  public final void unparkOnComplete(Object state) {

    if (!Intrinsics.areEqual(Thread.currentThread(), this.blockedThread)) {
      LockSupport.unpark(this.blockedThread);
    }
  }
}
