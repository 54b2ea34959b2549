/*
 * Holds a map from header names to lists of values; the three-argument constructor always starts
 * with an empty immutable map.
 */
package com.quarolia.map.gpscamera.pro;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSpec;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class ResponseHeaders {
   public static final AtomicLong idCounter = new AtomicLong();
   public final Map<String, List<String>> headers;

   /**
    * Task id and elapsed time are not stored.
    */
   public ResponseHeaders(long taskId, DataSpec request, long elapsedMs) {
      this(Collections.emptyMap());
      // Fails fast on a missing request
      Uri requestUri = request.uri;
   }

   public ResponseHeaders(Map<String, List<String>> headers) {
      // Keeps the caller's map reference, so later changes the caller makes to it show through
      // here.
      this.headers = headers;
   }
}
