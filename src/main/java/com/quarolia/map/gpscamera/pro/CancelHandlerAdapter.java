/*
 * Adapts a Kotlin one-argument function into a CancelHandler: onCancel and the generic invoke both
 * pass the cancellation cause straight to the wrapped function, and invoke returns Unit.
 */
package com.quarolia.map.gpscamera.pro;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DebugStringsKt;

public final class CancelHandlerAdapter extends CancelHandler {
   public final Function1<Throwable, Unit> handler;

   public CancelHandlerAdapter(Function1<? super Throwable, Unit> handler) {
      this.handler = (Function1<Throwable, Unit>) handler;
   }

   @Override
   public final String toString() {
      // Produces text of the form InvokeOnCancel[Name@hex], built from the handler's simple class
      // name and this adapter's hex address.
      StringBuilder builder = (new StringBuilder()).append("InvokeOnCancel[").append(this.handler.getClass().getSimpleName());
      builder.append('@').append(DebugStringsKt.getHexAddress(this)).append(']');
      return builder.toString();
   }

   @Override
   public final void onCancel(Throwable cause) {
      this.handler.invoke(cause);
   }

   @Override
   public final Object invoke(Object obj) {
      // Any argument that is neither a Throwable nor null fails this cast before the handler runs.
      onCancel((Throwable) obj);
      return Unit.INSTANCE;
   }
}
