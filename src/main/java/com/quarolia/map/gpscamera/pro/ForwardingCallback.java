/*
 * Adapts a listener, source and sink to the p.a callback. invoke hands the stored three plus the
 * target, cast to b, to one of two static methods of a.a, chosen by the kind fixed at
 * construction.
 */
package com.quarolia.map.gpscamera.pro;

public final class ForwardingCallback implements com.applovin.exoplayer2.l.p.a {
   public final int kind;

   public final com.applovin.exoplayer2.a.b.a listener;
   public final com.applovin.exoplayer2.h.j source;
   public final com.applovin.exoplayer2.h.m sink;

   public ForwardingCallback(com.applovin.exoplayer2.a.b.a listener, com.applovin.exoplayer2.h.j source, com.applovin.exoplayer2.h.m sink, int kind) {
      this.kind = kind;
      this.listener = listener;
      this.source = source;
      this.sink = sink;
   }

   @Override
   public final void invoke(Object target) {
      // Kind 0 selects K, and every other value, not only 1, selects M.
      switch (this.kind) {
         case 0:
            // The cast throws ClassCastException if target is not a b.
            com.applovin.exoplayer2.a.a.K(this.listener, this.source, this.sink, (com.applovin.exoplayer2.a.b) target);
            break;
         default:
            com.applovin.exoplayer2.a.a.M(this.listener, this.source, this.sink, (com.applovin.exoplayer2.a.b) target);
      }
   }
}
