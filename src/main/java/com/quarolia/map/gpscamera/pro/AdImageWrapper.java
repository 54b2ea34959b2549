/*
 * Supplies a fixed drawable and URI as an image for the ad library's native ad API, with the scale
 * always 1.0; each getter returns the value set in the constructor.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.formats.NativeAd;

public final class AdImageWrapper extends NativeAd.Image {
   public final Drawable drawable;
   public final double scale;
   public final Uri uri;

   public AdImageWrapper(Drawable drawable, Uri uri) {
      this.drawable = drawable;
      this.uri = uri;
      this.scale = 1.0D;
   }

   @Override
   @NonNull
   public final Drawable getDrawable() {
      return this.drawable;
   }

   @Override
   public final double getScale() {
      return this.scale;
   }

   @Override
   @NonNull
   public final Uri getUri() {
      return this.uri;
   }
}
