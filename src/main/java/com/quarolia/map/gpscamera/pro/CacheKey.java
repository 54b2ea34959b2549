/*
 * An immutable key made of a non-empty name, two non-null Format values and an x/y offset pair, of
 * which at least one offset must be zero. Equality and hashing both cover all five fields, so two
 * keys with equal parts work as the same map or set key.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Assertions;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class CacheKey {

  public final String name;
  public final Format primary;
  public final Format secondary;
  public final int offsetX;
  public final int offsetY;

  public CacheKey(String name, Format primary, Format secondary, int offsetX, int offsetY) {
    // Rejects any key where both offsets are non-zero. For example, (3, 0) passes but (3, 2)
    // fails.
    Assertions.checkArgument(offsetX == 0 || offsetY == 0);
    if (TextUtils.isEmpty(name)) {
      throw new IllegalArgumentException();
    }
    this.name = name;
    Objects.requireNonNull(primary);
    this.primary = primary;
    Objects.requireNonNull(secondary);
    this.secondary = secondary;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }


  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    CacheKey cacheKey = (CacheKey) obj;

    // The cheap integer offsets are compared before the string and the two formats.
    if (offsetX != cacheKey.offsetX) return false;
    if (offsetY != cacheKey.offsetY) return false;

    return this.name.equals(cacheKey.name)
        && this.primary.equals(cacheKey.primary)
        && this.secondary.equals(cacheKey.secondary);
  }


  @Override
  public int hashCode() {
    // Starts from 527, then folds in each field multiplied by 31. With both offsets 0, this step
    // gives 527 × 31 = 16337, and the name, primary and secondary hashes are added after it.
    int hashCode = (offsetX + 527) * 31 + offsetY;
    return (((((hashCode * 31) + this.name.hashCode()) * 31) + this.primary.hashCode()) * 31) + this.secondary.hashCode();
  }
}
