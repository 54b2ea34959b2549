/*
 * Holds the events and optional extras bytes of one backend request and returns them through the
 * library's getters. Equality, hashing and the string form all use the contents of extras, so two
 * requests with the same events and equal bytes compare equal.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.Arrays;

/**
 * A {@link com.google.android.datatransport.runtime.backends.BackendRequest} which contains all the input needed to make a
 * backend request.
 */
public final
class BackendRequest extends com.google.android.datatransport.runtime.backends.BackendRequest {
  public final Iterable<EventInternal> events;
  public final byte[] extras;

  public BackendRequest(Iterable<EventInternal> events, @Nullable byte[] extras) {
    this.events = events;
    this.extras = extras;
  }

  /**
   * Throwing null raises a NullPointerException, so this constructor never yields an instance.
   */
  public BackendRequest() {
    throw null;
  }

  @Override
  public Iterable<EventInternal> getEvents() {
    return events;
  }

  @Nullable
  @Override
  public byte[] getExtras() {
    return extras;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any library BackendRequest can compare equal. Arrays.equals treats two null extras as equal.
    if (o instanceof com.google.android.datatransport.runtime.backends.BackendRequest) {
      com.google.android.datatransport.runtime.backends.BackendRequest that = (com.google.android.datatransport.runtime.backends.BackendRequest) o;
      return this.events.equals(that.getEvents())
          && Arrays.equals(this.extras, that instanceof BackendRequest
              ? ((BackendRequest) that).extras : that.getExtras());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The fields are mixed in the same order and by content, so equal requests hash equally.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= events.hashCode();
    h$ *= 1000003;
    h$ ^= Arrays.hashCode(extras);
    return h$;
  }

  @Override
  public String toString() {
    return "BackendRequest{"
        + "events=" + events
        + ", "
        + "extras=" + Arrays.toString(extras)
        + "}";
  }

}
