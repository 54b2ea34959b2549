/*
 * Paint subclass that ignores text-locale changes and clamps alpha to 0–255. Below API 30 it
 * writes alpha through the top byte of the color, and from API 30 on it uses the platform setter.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public final class AlphaPaint extends Paint {
   /**
    * The empty body drops any locale list passed in, so the paint keeps its current text locales.
    */
   @Override
   public final void setTextLocales(@NonNull LocaleList locales) {
   }

   @Override
   public final void setAlpha(int alpha) {
      if (Build.VERSION.SDK_INT < 30) {
         // Touches the shared point so its holder class is initialized
         PointF point = GraphicsUtils.point;
         // Example: alpha 300 clamps to 255 and becomes 0xFF000000, which is OR-ed with the
         // color's RGB bits (mask 0xFFFFFF), so only the alpha byte changes.
         this.setColor(Math.max(0, Math.min(255, alpha)) << 24 | this.getColor() & 16777215);
      } else {
         PointF point = GraphicsUtils.point;
         super.setAlpha(Math.max(0, Math.min(255, alpha)));
      }
   }

   public AlphaPaint() {
   }

   public AlphaPaint(int flags) {
      super(flags);
   }

   public AlphaPaint(PorterDuff.Mode mode) {
      this.setXfermode(new PorterDuffXfermode(mode));
   }

   public AlphaPaint(PorterDuff.Mode mode, int flags) {
      super(1);
      this.setXfermode(new PorterDuffXfermode(mode));
   }
}
