/*
 * An immutable set of int flags, filled once through Builder and stored in a SparseBooleanArray.
 * After build, both add and build fail their state check, because the finished SparseFlags keeps
 * the builder's own array rather than a copy.
 */
package com.quarolia.map.gpscamera.pro;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class SparseFlags {
   public static final class Builder {
      public Builder() {
         this.flags = new SparseBooleanArray();
      }

      public final void add(int flag) {
         Assertions.checkState(!this.built);
         // The array is a map, so adding the same flag twice leaves a single key.
         this.flags.append(flag, true);
      }

      public final SparseFlags build() {
         Assertions.checkState(!this.built);
         this.built = true;
         return new SparseFlags(this.flags);
      }

      public boolean built;
      public final SparseBooleanArray flags;
   }

   public SparseFlags(SparseBooleanArray flags) {
      this.flags = flags;
   }

   public final int getKeyAt(int index) {
      Assertions.checkIndex(index, 0, size());
      return this.flags.keyAt(index);
   }

   @Override
   public final boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SparseFlags)) {
         return false;
      } else {
         SparseFlags other2 = (SparseFlags) other;
         // Below API 24, keys are compared one by one in index order; values are not compared,
         // since add stores only true.
         if (Util.SDK_INT < 24) {
            if (size() != other2.size()) {
               return false;
            }
            for (int index = 0; index < size(); ++index) {
               if (getKeyAt(index) != other2.getKeyAt(index)) {
                  return false;
               }
            }
            return true;
         }
         return this.flags.equals(other2.flags);
      }
   }

   @Override
   public final int hashCode() {
      if (Util.SDK_INT < 24) {
         // The hash starts from the size, then each step computes key + 31 * hash: keys {2, 5}
         // give 2, then 64, then 1989.
         int hashCode = size();
         for (int index = 0; index < size(); ++index) {
            hashCode = getKeyAt(index) + hashCode * 31;
         }
         return hashCode;
      }
      return this.flags.hashCode();
   }

   public final int size() {
      return this.flags.size();
   }

   public final SparseBooleanArray flags;
}
