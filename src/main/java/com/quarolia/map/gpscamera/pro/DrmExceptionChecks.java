/*
 * Each method reports whether the throwable is the named android.media DRM exception; because
 * instanceof is false for null, a null argument gives false.
 */
package com.quarolia.map.gpscamera.pro;

import android.media.DeniedByServerException;
import android.media.NotProvisionedException;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Utility methods for checking exceptions related to DRM.
 */
@RequiresApi(18)
public final class DrmExceptionChecks {

  @DoNotInline
  public static boolean isDeniedByServer(@Nullable Throwable throwable) {
    return throwable instanceof DeniedByServerException;
  }

  @DoNotInline
  public static boolean isNotProvisioned(@Nullable Throwable throwable) {
    return throwable instanceof NotProvisionedException;
  }
}
