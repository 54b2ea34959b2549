package com.quarolia.map.gpscamera.pro;

import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * An {@link AbstractBackendRequest} which contains all the input needed to make a
 * backend request.
 */
public final
class BackendRequest extends AbstractBackendRequest {
  public final Iterable<BackendEvent> events;
  public final byte[] extras;

  public BackendRequest(Iterable<BackendEvent> events, @Nullable byte[] extras) {
    this.events = events;
    // extras may be null and is not copied, so changing the array later changes equals and
    // hashCode.
    this.extras = extras;
  }

  /**
   * This constructor always throws a NullPointerException; only the two-argument one builds an
   * instance.
   */
  public BackendRequest() {
    throw null;
  }

  @Override
  public Iterable<BackendEvent> events() {
    return events;
  }

  @Nullable
  @Override
  public byte[] extras() {
    return extras;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AbstractBackendRequest) {
      AbstractBackendRequest that = (AbstractBackendRequest) o;
      return this.events.equals(that.events())
          && Arrays.equals(this.extras, that instanceof BackendRequest
              ? ((BackendRequest) that).extras : that.extras());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Both fields are mixed with the multiplier 1000003. extras is hashed by content, so equal
    // requests hash alike, and null extras hashes as 0.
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
