/*
 * Helpers for subtitle cue text size: one clears a cue's size settings, the other converts a size
 * value according to a mode.
 */
package com.quarolia.map.gpscamera.pro;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import com.google.android.exoplayer2.text.Cue;

public final class TextSizeUtils {

  public static void stripNonSizeSpans(Cue.Builder textSpec){
    // -Float.MAX_VALUE and Integer.MIN_VALUE are the Cue unset markers for size and size type, so
    // the cue is left with no explicit text size.
    textSpec.setTextSize(-Float.MAX_VALUE, Integer.MIN_VALUE);

    CharSequence charSequence = textSpec.getText();
    if (charSequence instanceof Spanned) {
      // Spanned text that cannot be edited is first copied into a SpannableString so that its
      // spans can be removed.
      if (!(charSequence instanceof Spannable)) {
        textSpec.setText(SpannableString.valueOf(charSequence));
      }
      charSequence = textSpec.getText();
      Spannable text = (Spannable) charSequence;
      Object[] spans = text.getSpans(0, text.length(), Object.class);
      for (Object it : spans) {
                // Only absolute and relative size spans are dropped; other styling spans stay in
                // place.
                boolean instance = it instanceof AbsoluteSizeSpan || it instanceof RelativeSizeSpan;
                if (instance) {
            text.removeSpan(it);
        }
      }
    }
  }

  /**
   * Mode 0 multiplies by viewWidth, mode 1 by viewHeight, and mode 2 returns the value unchanged.
   * Any other mode, or an unset input, gives -Float.MAX_VALUE. For example, mode 1 with 0.05 and a
   * height of 720 gives 36.
   */
  public static float scaleByMode(int mode, float clickThreshold, int viewHeight, int viewWidth) {

    float newVal;
    if (clickThreshold == -Float.MAX_VALUE) {
      return -Float.MAX_VALUE;
    }
    if (mode != 0) {
      if (mode != 1) {
        if (mode != 2) {
          return -Float.MAX_VALUE;
        }
        return clickThreshold;
      } else {
        newVal = clickThreshold * viewHeight;
        return newVal;
      }
    } else {
      newVal = clickThreshold * viewWidth;
      return newVal;
    }
  }
}
