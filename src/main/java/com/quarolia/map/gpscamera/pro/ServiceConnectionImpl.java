/*
 * Receives Android's bind callbacks for a BoundServiceManager. Each callback is logged and then
 * posted to the manager's handler, as a BinderConnectionListener or a DisconnectionListener, so
 * the real handling runs on that handler's thread instead of inside the callback.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
   public final BoundServiceManager owner;

   public final void onServiceConnected(ComponentName name, IBinder binder) {
      BoundServiceManager manager = this.owner;
      manager.logger.debug("ServiceConnectionImpl.onServiceConnected(%s)", new Object[]{name});
      manager = this.owner;
      // The listener captures this connection and the binder, so the handler can use the binder
      // after this callback has returned.
      BinderConnectionListener listener = new BinderConnectionListener(this, binder);
      manager.handler().post(listener);
   }

   public final void onServiceDisconnected(ComponentName name) {
      BoundServiceManager manager = this.owner;
      manager.logger.debug("ServiceConnectionImpl.onServiceDisconnected(%s)", new Object[]{name});
      manager = this.owner;
      // Disconnection is posted to the same handler as connection, so the two run in the order
      // they were posted.
      DisconnectionListener listener = new DisconnectionListener(this);
      manager.handler().post(listener);
   }

   public ServiceConnectionImpl(BoundServiceManager owner) {
      this.owner = owner;
   }
}
