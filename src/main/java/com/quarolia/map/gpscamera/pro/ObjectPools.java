/*
 * Builds object pools over a synchronized androidx pool that fall back to a Factory when the pool
 * is empty. For objects implementing Poolable, the state holder's pooled flag is cleared on
 * acquire and set on release. Every released object passes through a Resetter before it goes back
 * to the pool, and pools from createPool use a resetter that does nothing.
 */
package com.quarolia.map.gpscamera.pro;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

public final class ObjectPools {
  public static final NoOpResetter NO_OP_RESETTER = new NoOpResetter();

  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> FactoryPool<T> createPool(int size, @NonNull Factory<T> factory) {
    Pools.SynchronizedPool<T> pool = new Pools.SynchronizedPool<>(size);
    // The single no-op resetter is typed for Object and cast through the raw type to fit any T; it
    // never reads the object, so the unchecked cast cannot fail at runtime.
    Resetter<T> resetter = (Resetter<T>) (Resetter) NO_OP_RESETTER;
    return new FactoryPool<>(pool, factory, resetter);
  }

  public static final class FactoryPool<T> implements Pools.Pool<T> {
    @NonNull public final Factory<T> factory;
    @NonNull public final Resetter<T> resetter;
    @NonNull public final Pools.Pool<T> pool;

    public FactoryPool(
        @NonNull Pools.SynchronizedPool<T> pool, @NonNull Factory<T> factory, @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.factory = factory;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T tmp = pool.acquire();
      // An empty pool yields null, and a fresh instance is built instead, so acquire returns null
      // only if the factory does.
      if (tmp == null) {
        tmp = factory.create();
        if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
          tmp.getClass().toString();
        }
      }
      if (tmp instanceof Poolable) {
        ((Poolable) tmp).getStateHolder().pooled = false;
      }
      return tmp;
    }

    @Override
    public boolean release(@NonNull T instance) {
      if (instance instanceof Poolable) {
        ((Poolable) instance).getStateHolder().pooled = true;
      }
      resetter.reset(instance);
      // Returns the underlying pool's result, which is false when the pool already holds as many
      // objects as the size given to createPool.
      return pool.release(instance);
    }
  }

  public interface Factory<T> {
    T create();
  }

  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  public interface Poolable {
    @NonNull
    StateHolder getStateHolder();
  }

  private static final class NoOpResetter implements Resetter<Object> {

    @Override public void reset(@NonNull Object object) {
      // Do nothing.
    }
  }
}
