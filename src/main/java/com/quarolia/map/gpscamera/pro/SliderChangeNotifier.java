/*
 * Forwards a value change to a Slider listener. The slider argument must be a Slider, or the cast
 * fails.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

import com.google.android.material.slider.Slider;

public final class SliderChangeNotifier {

  public static void dispatchValueChange(
      Slider.OnChangeListener listener, @NonNull Object slider, float value, boolean fromUser) {
    listener.onValueChange((Slider) slider, value, fromUser);
  }
}
