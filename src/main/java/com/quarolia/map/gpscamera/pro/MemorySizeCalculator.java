/*
 * Works out cache budgets in bytes from device memory and screen size. The Builder gathers the
 * ActivityManager, the display metrics and a memory cache factor. The constructor takes a share of
 * the app's memory class and reserves the array pool from it. The rest is split between a bitmap
 * pool sized at two screens and a memory cache sized at factor screens, and both shrink in
 * proportion when they do not fit.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {

  public final int bitmapPoolSize;
  public final int memoryCacheSize;
  public final int arrayPoolSize;
  public final Context context;

  public MemorySizeCalculator(Builder builder) {
    context = builder.context;

    // 2 MB on low-RAM devices, 4 MB otherwise
    arrayPoolSize =
        builder.activityManager.isLowRamDevice()
            ? 2097152
            : 4194304;

    ActivityManager activityManager = builder.activityManager;
    // Upper limit for all caches: 40% of the per-app memory class, or 33% on low-RAM devices. A
    // 256 MB class gives 268,435,456 × 0.4 = 107,374,182 bytes.
    int maxSize = Math.round(activityManager.getMemoryClass() * 1024 * 1024
        * (activityManager.isLowRamDevice() ? 0.33f : 0.4f));

    int widthPixels = builder.screenDimensions.displayMetrics.widthPixels;
    int heightPixels = builder.screenDimensions.displayMetrics.heightPixels;

    // Bytes for one full-screen bitmap at 4 bytes per pixel; 1080 × 1920 gives 8,294,400.
    int screenSize = widthPixels * heightPixels * 4;
    int targetBitmapPoolSize = Math.round(screenSize
        * 2.0f);
    int targetMemoryCacheSize = Math.round(screenSize * builder.memoryCacheFactor);

    int availableSize = maxSize - arrayPoolSize;

    // Example: maxSize 107,374,182 minus a 4,194,304 array pool leaves 103,179,878. A screen of
    // 8,294,400 with factor 1 needs 8,294,400 + 16,588,800 = 24,883,200, which fits, so the target
    // sizes are used unchanged.
    if (targetMemoryCacheSize + targetBitmapPoolSize <= availableSize) {
      memoryCacheSize = targetMemoryCacheSize;
      bitmapPoolSize = targetBitmapPoolSize;
    } else {
      // Otherwise the available space is split in the ratio factor to 2. For example, 30,000,000
      // with factor 4 gives a part of 5,000,000, a memory cache of 20,000,000 and a bitmap pool of
      // 10,000,000. With factor 0 the whole space goes to the bitmap pool.
      float part = availableSize
          / (2.0f + builder.memoryCacheFactor);
      memoryCacheSize = Math.round(part * builder.memoryCacheFactor);
      bitmapPoolSize = Math.round(part * 2.0f);
    }

    if (Log.isLoggable("MemorySizeCalculator", Log.DEBUG)) {
        Formatter.formatFileSize(context, bitmapPoolSize);
        Formatter.formatFileSize(context, memoryCacheSize);
        Formatter.formatFileSize(context, arrayPoolSize);
        Formatter.formatFileSize(context, maxSize);
        builder.activityManager.getMemoryClass();
        builder.activityManager.isLowRamDevice();
    }
  }

  public static final class Builder {
    /**
     * Number of screens given to the memory cache: 4 before Android O, 1 from O onward.
     */
    public static final int MEMORY_CATEGORY_MULTIPLIER =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.O ? 4 : 1;

    public final Context context;
    public ActivityManager activityManager;
    public DisplayMetricsHolder screenDimensions;
    public float memoryCacheFactor;

    public Builder(Context context) {
      this.memoryCacheFactor = MEMORY_CATEGORY_MULTIPLIER;

      this.context = context;
      activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
      screenDimensions = new DisplayMetricsHolder(context.getResources().getDisplayMetrics());

      // On low-RAM devices running O or later the memory cache gets no budget, which leaves the
      // space to the bitmap pool.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
          && activityManager.isLowRamDevice()) {
        memoryCacheFactor = 0f;
      }
    }
  }

  public static final class DisplayMetricsHolder {
    public final DisplayMetrics displayMetrics;

    public DisplayMetricsHolder(DisplayMetrics displayMetrics) {
      this.displayMetrics = displayMetrics;
    }
  }

}
