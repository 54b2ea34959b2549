/*
 * Glide ImageView target that casts each delivered resource to a Drawable and shows it in the
 * view.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class DrawableImageTarget extends ImageViewTarget {
   @Override
   public final void setResource(@Nullable Object resource) {
      // A non-Drawable resource throws ClassCastException here, while a null resource clears the
      // image.
      Drawable drawable = (Drawable)resource;
      ((ImageView)this.view).setImageDrawable(drawable);
   }

   public DrawableImageTarget(ImageView view) {
      super(view);
   }
}
