/*
 * Single-constant enum used as a disposed marker, with helpers that swap the marker into an atomic
 * reference and check that a resource is set at most once.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableState implements DisposableResource {
   DISPOSED;

   /**
    * The plain read lets an already disposed reference skip the swap; getAndSet then makes sure
    * only the caller that replaced a live resource disposes it, and a null slot disposes nothing.
    */
   public static void disposeReference(AtomicReference reference) {
      DisposableResource current = (DisposableResource)reference.get();
      DisposableState disposed = DISPOSED;
      if (current != disposed) {
         DisposableResource previous = (DisposableResource)reference.getAndSet(disposed);
         if (previous != disposed && previous != null) {
            previous.dispose();
         }
      }

   }

   /**
    * Returns true only when current is null and next is non-null; otherwise it reports through
    * ErrorHooks and disposes next if a resource was already present.
    */
   public static boolean setOnce(DisposableResource current, DisposableResource next) {
      if (next == null) {
         ErrorHooks.onError(new NullPointerException("next is null"));
         return false;
      } else if (current != null) {
         next.dispose();
         ErrorHooks.onError(new DisposeProtocolException("Disposable already set!"));
         return false;
      } else {
         return true;
      }
   }

   @Override
   public void dispose() {
   }

   private DisposableState() {
   }
}
