package com.quarolia.map.gpscamera.pro;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class BitmapFitCenter extends BitmapTransformation {
  public static final byte[] ID_BYTES =
      ("com.bumptech.glide.load.resource.bitmap.FitCenter").getBytes(CacheKey.CHARSET);

  @Override public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
      int outWidth, int outHeight) {
    return TransformUtils.fitCenter(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof BitmapFitCenter;
  }

  @Override
  public int hashCode() {
    return 1572326941;
  }

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
