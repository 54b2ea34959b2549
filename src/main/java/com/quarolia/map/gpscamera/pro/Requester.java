package com.quarolia.map.gpscamera.pro;

import androidx.annotation.NonNull;

/**
 * Implementers of this interface can perform requests.
 */
public interface Requester<T> extends Producer<Result<T>> {
  @NonNull Disposable request(@NonNull RequestConfig config);
}
