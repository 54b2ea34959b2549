/*
 * Serves as the lazy initializer for CameraActivity's settings. lazy calls invoke only once, so
 * that first result is the object the screen keeps and edits.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import com.quarolia.map.gpscamera.pro.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless supplier with one shared INSTANCE. Each call goes to AppUtils.getCameraSettings, and
 * nothing is cached here.
 */
public final class CameraActivitySettingsProvider extends Lambda implements Function0 {
  public static final CameraActivitySettingsProvider INSTANCE = new CameraActivitySettingsProvider();

  public CameraActivitySettingsProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return AppUtils.getCameraSettings();
  }
}
