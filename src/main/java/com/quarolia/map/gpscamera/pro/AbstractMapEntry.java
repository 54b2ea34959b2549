/*
 * A base class for key/value entries. Subclasses supply only getKey and getValue, while equality,
 * hashing and the string form are fixed here. Because these three methods follow the Map.Entry
 * rules, an instance equals any other Map.Entry that holds equal key and value objects.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.common.base.Objects;

import java.util.Map;

import javax.annotation.CheckForNull;

public abstract class AbstractMapEntry<K extends Object, V extends Object> implements Map.Entry<K, V> {

  @Override
  public abstract K getKey();

  @Override
  public abstract V getValue();

  @Override
  public final boolean equals(@CheckForNull Object object) {
    if (object instanceof Map.Entry) {
      Map.Entry<?, ?> that = (Map.Entry<?, ?>) object;
      // Objects.equal treats two nulls as equal, so an entry with a null key matches another entry
      // whose key is also null.
      return Objects.equal(this.getKey(), that.getKey())
          && Objects.equal(this.getValue(), that.getValue());
    }
    return false;
  }


  @Override
  public final int hashCode() {
    K k = getKey();
    V v = getValue();
    // The key hash is XORed with the value hash, and a null counts as 0. For a null key with value
    // "a", the result is "a".hashCode().
    return ((k == null) ? 0 : k.hashCode()) ^ ((v == null) ? 0 : v.hashCode());
  }

  /**
   * Returns a string representation of the form {@code {key}={value}}.
   */
  @Override
  public final String toString() {
    return getKey() + "=" + getValue();
  }
}
