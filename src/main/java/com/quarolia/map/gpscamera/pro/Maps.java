package com.quarolia.map.gpscamera.pro;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterators;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * Static utility methods and view classes for {@link Map} instances.
 */
public final class Maps {

  /** {@link AbstractMap} extension that caches its keySet, values, and entrySet views. */
  public abstract static class AbstractCachedViewMap<K, V> extends AbstractMap<K, V> {
    // These exist so entrySet(), keySet(), and values() can return the same objects
    // each time they are called.
    @CheckForNull
    public transient Set<Entry<K, V>> entrySetCache;
    @CheckForNull
    public transient Set<K> keySetCache;
    @CheckForNull
    public transient ValuesView<K, V> valuesCache;

    /**
     * The set is created on the first call and returned by every later call.
     */
    @Override
    public final Set<Entry<K, V>> entrySet() {
      Set<Entry<K, V>> result = entrySetCache;
      return (result == null) ? entrySetCache = createEntrySet() : result;
    }

    @Override
    public Set<K> keySet() {
      Set<K> result = keySetCache;
      return (result == null) ? keySetCache = createKeySet() : result;
    }

    @Override
    public final Collection<V> values() {
      ValuesView<K, V> result = valuesCache;
      // The values view is built over this map and cached like the other two views.
      return (result == null) ? valuesCache = new ValuesView<K, V>(this) : result;
    }

    /**
     * Called the first time {@link #entrySet} is called on this map to create the {@link Set} to
     * be cached and returned for this and all future calls to {@link #entrySet}.
     */
    public abstract Set<Entry<K, V>> createEntrySet();

    /**
     * Called the first time {@link #keySet} is called on this map to create the {@link Set} to be
     * cached and returned for this and all future calls to {@link #keySet}. By default this is a
     * {@link KeySetView} over this map.
     */
    public Set<K> createKeySet() {
      // This view delegates every operation to this map, so it never holds its own copy of the
      // keys.
      return new KeySetView<K, V>(this);
    }
  }

  /**
   * {@code AbstractMap} extension whose {@link #entrySet()} is an {@link AbstractEntrySet} view of
   * this map. The entry iterator reads the delegate map of a {@link LazyMapHolder.LazyMap}.
   */
  public abstract static class AbstractSnapshotMap<K, V> extends AbstractMap<K, V> {

    /** Returns a new entry set view backed by this map. */
    @Override
    public final Set<Entry<K, V>> entrySet() {
      // Unlike the cached map, every call here returns a new view object.
      return new AbstractEntrySet<K, V>() {
        @Override
        public final Map<K, V> backingMap() {
          return AbstractSnapshotMap.this;
        }

        @Override
        public final Iterator<Entry<K, V>> iterator() {
          // This only works when this map is a LazyMapHolder.LazyMap; any other subclass throws
          // ClassCastException here.
          LazyMapHolder.LazyMap map = (LazyMapHolder.LazyMap) AbstractSnapshotMap.this;
          // refresh() runs before the delegate is read, so the iterator uses the delegate as it
          // stands afterwards.
          map.refresh();
          Map delegate = map.delegate;
          Iterator iterator;
          // A null delegate iterates as empty instead of failing.
          if (delegate == null) {
            iterator = Collections.emptyIterator();
          } else {
            Iterator entries = delegate.entrySet().iterator();
            iterator = new LazyMapEntryIterator(map, entries);
          }
          return iterator;
        }
      };
    }
  }

  public static class KeySetView<K, V> extends SetUtils.SetBase<K> {
    public final Map<K, V> backingMap;

    public KeySetView(Map<K, V> backingMap) {
      // getClass() makes a null map fail here with a NullPointerException; otherwise the cast
      // returns the same map.
      this.backingMap = backingMap.getClass().cast(backingMap);
    }

    @Override
    public Iterator<K> iterator() {
      return Iterators.transform(backingMap.entrySet().iterator(), Entry::getKey);
    }

    @Override
    public final int size() {
      return backingMap.size();
    }

    @Override
    public final boolean isEmpty() {
      return backingMap.isEmpty();
    }

    @Override
    public void clear() {
      backingMap.clear();
    }

    @Override
    public final boolean contains(@CheckForNull Object k) {
      return backingMap.containsKey(k);
    }

      @Override
      public boolean remove(@CheckForNull Object k) {
        // Presence is checked first because Map.remove returns null both for a missing key and for
        // a key mapped to null.
        if (contains(k)) {
          backingMap.remove(k);
          return true;
        }
        return false;
      }
  }

  /**
   * An implementation of {@link Map#values}.
   */
  public static final class ValuesView<K, V> extends AbstractCollection<V> {
    public final Map<K, V> backingMap;

    public ValuesView(Map<K, V> backingMap) {
      // A null map fails here with a NullPointerException, as in KeySetView.
      this.backingMap = backingMap.getClass().cast(backingMap);
    }

    @Override
    public final void clear() {
      backingMap.clear();
    }

    @Override
    public final Iterator<V> iterator() {
      return Iterators.transform(backingMap.entrySet().iterator(), Entry::getValue);
    }

    @Override
    public final boolean contains(@CheckForNull Object v) {
      return backingMap.containsValue(v);
    }

    @Override
    public final boolean isEmpty() {
      return backingMap.isEmpty();
    }

    @Override
    public final int size() {
      return backingMap.size();
    }

    @Override
    public final boolean remove(@CheckForNull Object v) {
      // If the inherited iterator-based removal throws UnsupportedOperationException, the fallback
      // removes by key through the map. It removes only the first entry whose value matches, even
      // if several entries share it.
      try {
        return super.remove(v);
      } catch (UnsupportedOperationException e) {
      }
      for (Entry<K, V> e : backingMap.entrySet()) {
        if (Objects.equal(v, e.getValue())) {
          backingMap.remove(e.getKey());
          return true;
        }
      }
      return false;
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
      try {
        // Calling getClass() makes a null collection throw NullPointerException before either path
        // runs.
        c.getClass();
        return super.removeAll(c);
      } catch (UnsupportedOperationException e) {
      }
      // Keys are collected first and removed afterwards, so the entry set is not changed while it
      // is being iterated.
      Set<K> toRemove = new HashSet<>();
      for (Entry<K, V> entry : backingMap.entrySet()) {
        if (c.contains(entry.getValue())) {
          toRemove.add(entry.getKey());
        }
      }
      // This removes every entry whose value is in c, not just one per value.
      return backingMap.keySet().removeAll(toRemove);
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
      try {
        c.getClass();
        // A null collection throws NullPointerException here; the fallback keeps every key whose
        // value is in c.
        return super.retainAll(c);
      } catch (UnsupportedOperationException e) {
        // create a copy of the keys, and retain the specified values in the copy
        Set<K> toRetain = new HashSet<>();
        for (Entry<K, V> entry : backingMap.entrySet()) {
          if (c.contains(entry.getValue())) {
            toRetain.add(entry.getKey());
          }
        }
        return backingMap.keySet().retainAll(toRetain);
      }
    }
  }

  /**
   * An implementation of {@link Map#entrySet}.
   */
  public abstract static class AbstractEntrySet<K, V> extends SetUtils.SetBase<Entry<K, V>> {

    public abstract Map<K, V> backingMap();

    @Override
    public final int size() {
      return backingMap().size();
    }

    @Override
    public final boolean isEmpty() {
      return backingMap().isEmpty();
    }

    @Override
    public final void clear() {
      backingMap().clear();
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
      if (o instanceof Entry) {
        Entry<?, ?> entry = (Entry<?, ?>) o;
        Object key = entry.getKey();
        // safeGet returns null both for a rejected key and for an absent one. When the value is
        // null, containsKey tells "mapped to null" apart from "absent".
        V value = safeGet(backingMap(), key);
        return Objects.equal(value, entry.getValue()) && (value != null || backingMap().containsKey(key));
      }
      return false;
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
      // Only an exact key and value match is removed, and removal is done by key.
      if (contains(o) && o instanceof Entry) {
        Entry<?, ?> entry = (Entry<?, ?>) o;
        return backingMap().keySet().remove(entry.getKey());
      }
      return false;
    }

    @Override
    public final boolean removeAll(Collection<?> c) {
      try {
        c.getClass();
        // If this throws UnsupportedOperationException, each element is removed one at a time
        // below.
        return SetUtils.removeAllImpl(this, c);
      } catch (UnsupportedOperationException e) {
      }

      // Fall back to removing the elements one by one.
      boolean changed = false;
      for (Object obj : c) {
        changed |= remove(obj);
      }

      return changed;
    }

    @Override
    public final boolean retainAll(Collection<?> c) {
      try {
        c.getClass();
        return super.retainAll(c);
      } catch (UnsupportedOperationException e) {
      }

      // Size the key set so it can hold all candidate keys without rehashing.
      int expectedSize = c.size();
      // Worked sizes: c.size() 2 gives 3, 12 gives 12/0.75+1 = 17, and 1073741824 or more gives
      // Integer.MAX_VALUE.
      if (expectedSize < 3) {
        PermissionIntentFactory.checkNonnegative(expectedSize, "expectedSize");
        expectedSize++;
      } else if (expectedSize < 1073741824) {
        expectedSize = (int) (expectedSize / 0.75F + 1.0F);
      } else {
        expectedSize = Integer.MAX_VALUE;
      }
      Set<Object> keys = new HashSet<>(expectedSize);
      for (Object o : c) {
        // Only entries actually present here contribute keys, so retaining by key keeps exactly
        // those entries.
        if (contains(o) && o instanceof Entry) {
          Entry<?, ?> entry = (Entry<?, ?>) o;
          keys.add(entry.getKey());
        }
      }
      return backingMap().keySet().retainAll(keys);
    }
  }

  /** Returns whether {@code object} is a map with the same entries as {@code map}. */
  public static boolean mapEquals(Map<?, ?> map, @CheckForNull Object object) {
    if (map == object) {
      return true;
    }
    if (object instanceof Map) {
      Map<?, ?> other = (Map<?, ?>) object;
      // Comparing entry sets ignores the map implementation and iteration order.
      return map.entrySet().equals(other.entrySet());
    }
    return false;
  }

  /**
   * Returns the value that {@code fromMap} holds for {@code toEquals}, or {@code null} if the map
   * rejects the key with a {@link ClassCastException} or {@link NullPointerException}.
   */
  @CheckForNull
  public static <V> V safeGet(Map<?, V> fromMap, @CheckForNull Object toEquals) {
    // A null map throws NullPointerException here, outside the try, so the catch below does not
    // hide it.
    fromMap.getClass();
    try {
      // A map that rejects a null or wrongly typed key is treated as having no value for it.
      return fromMap.get(toEquals);
    } catch (ClassCastException | NullPointerException e) {
      return null;
    }
  }

  /**
   * Returns an immutable map from each of the given values to its position in the collection's
   * iteration order.
   */
  public static ImmutableMap indexMap(Collection values) {
    // Indices start at 0 and follow iteration order, for example [a, b, c] maps to a=0, b=1, c=2.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(values.size());
    int i = 0;
    for (Object o : values) {
      builder.put(o, i++);
    }
    return builder.build();
  }
}
