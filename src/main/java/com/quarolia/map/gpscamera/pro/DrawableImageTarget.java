package com.quarolia.map.gpscamera.pro;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public final class DrawableImageTarget extends ViewResourceTarget {
   @Override
   public final void setResource(@Nullable Object resource) {
      // A non-Drawable resource throws ClassCastException; null clears the image.
      Drawable drawable = (Drawable)resource;
      ((ImageView)this.view).setImageDrawable(drawable);
   }

   public DrawableImageTarget(ImageView view) {
      super(view);
   }
}
