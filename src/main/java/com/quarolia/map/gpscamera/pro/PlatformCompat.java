/*
 * Static pass-throughs that set a job's required network request and read an icon's URI.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.job.JobInfo;
import android.graphics.drawable.Icon;
import android.net.NetworkRequest;
import android.net.Uri;

public final class PlatformCompat {
   public static void requireNetwork(JobInfo.Builder builder, NetworkRequest request) {
      builder.setRequiredNetwork(request);
   }

   public static Uri iconUri(Icon icon) {
      return icon.getUri();
   }
}
