package com.quarolia.map.gpscamera.pro.view.activity;

import com.quarolia.map.gpscamera.pro.Function1;
import com.quarolia.map.gpscamera.pro.Intrinsics;
import com.quarolia.map.gpscamera.pro.Lambda;
import com.quarolia.map.gpscamera.pro.Unit;

/**
 * Shared stateless handler that prints the throwable's stack trace and returns Unit. Any argument
 * that is not a Throwable fails the cast.
 */
public final class CameraNewActivity$errorPrinter extends Lambda implements Function1 {
  public static final CameraNewActivity$errorPrinter INSTANCE = new CameraNewActivity$errorPrinter();

  public CameraNewActivity$errorPrinter() {
    super(1);
  }

  @Override
  public final Object invoke(Object o) {
    Throwable th = (Throwable) o;
    Intrinsics.f(th, "it");
    th.printStackTrace();
    return Unit.INSTANCE;
  }
}
