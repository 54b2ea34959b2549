/*
 * A one-argument Kotlin function object with a single shared instance, for any caller that takes
 * an error callback of type Function1.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless handler that prints the throwable's stack trace and returns Unit. Any argument
 * that is not a Throwable fails the cast.
 */
public final class CameraErrorPrinter extends Lambda implements Function1 {
  public static final CameraErrorPrinter INSTANCE = new CameraErrorPrinter();

  public CameraErrorPrinter() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    Throwable th = (Throwable) o;
    // A null argument passes the cast above and fails here, naming the parameter "it".
    Intrinsics.checkNotNullParameter(th, "it");
    th.printStackTrace();
    return Unit.INSTANCE;
  }
}
