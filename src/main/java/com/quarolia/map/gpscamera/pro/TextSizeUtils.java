package com.quarolia.map.gpscamera.pro;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

public final class TextSizeUtils {

  public static void stripNonSizeSpans(TextSpec textSpec){
    textSpec.sizeValue = -Float.MAX_VALUE;
    textSpec.sizeMode = Integer.MIN_VALUE;

    CharSequence charSequence = textSpec.text;
    if (charSequence instanceof Spanned) {
      if (!(charSequence instanceof Spannable)) {
        textSpec.text = SpannableString.valueOf(charSequence);
      }
      charSequence = textSpec.text;
      Spannable text = (Spannable) charSequence;
      Object[] spans = text.getSpans(0, text.length(), Object.class);
      for (Object it : spans) {
                boolean instance = it instanceof AbsoluteSizeSpan || it instanceof RelativeSizeSpan;
                if (instance) {
            text.removeSpan(it);
        }
      }
    }
  }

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
