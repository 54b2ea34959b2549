package com.quarolia.map.gpscamera.pro.view.activity;

import com.quarolia.map.gpscamera.pro.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraNewActivity$settingsProvider extends Lambda implements Function0 {
  public static final CameraNewActivity$settingsProvider INSTANCE = new CameraNewActivity$settingsProvider();

  public CameraNewActivity$settingsProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return AppUtils.getCameraSettings();
  }
}
