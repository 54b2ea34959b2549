/*
 * Supplies the lazy initializer for CameraNewActivity.settings. It runs once, on first access, and
 * loads the stored camera settings through AppUtils; the screen then changes that bean in place.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import com.quarolia.map.gpscamera.pro.AppUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraNewActivitySettingsProvider extends Lambda implements Function0 {
  public static final CameraNewActivitySettingsProvider INSTANCE = new CameraNewActivitySettingsProvider();

  public CameraNewActivitySettingsProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return AppUtils.getCameraSettings();
  }
}
