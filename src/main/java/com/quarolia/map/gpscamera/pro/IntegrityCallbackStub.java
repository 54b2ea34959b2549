/*
 * A binder callback stub registered under a fixed interface descriptor. Incoming transactions are
 * routed to one of four abstract handlers by code. For codes 2 to 5, a Bundle is obtained from the
 * data parcel via c.a with Bundle.CREATOR, c.b is called on the parcel, and then the handler for
 * that code runs. Any other code returns false, so the transaction is reported as not handled.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends com.google.android.play.integrity.internal.b implements com.google.android.play.integrity.internal.k {

  public IntegrityCallbackStub() {
    // The descriptor string is the interface name this stub answers to, and it must match the name
    // the calling side uses.
    super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
  }

  @Override
  public final boolean a(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    Bundle completeExtras = null;
    Bundle verifyExtras = null;
    Bundle requestExtras = null;
    switch (code) {
      // The mapping is: code 2 to e, code 3 to c, code 4 to d, and code 5 to b.
      case 2:
        requestExtras = (Bundle) com.google.android.play.integrity.internal.c.a(data, Bundle.CREATOR);
        com.google.android.play.integrity.internal.c.b(data);
        e(requestExtras);
        break;
      case 3:
        verifyExtras = (Bundle) com.google.android.play.integrity.internal.c.a(data, Bundle.CREATOR);
        com.google.android.play.integrity.internal.c.b(data);
        c(verifyExtras);
        break;
      case 4:
        completeExtras = (Bundle) com.google.android.play.integrity.internal.c.a(data, Bundle.CREATOR);
        com.google.android.play.integrity.internal.c.b(data);
        d(completeExtras);
        break;
      case 5:
        Bundle extras = (Bundle) com.google.android.play.integrity.internal.c.a(data, Bundle.CREATOR);
        com.google.android.play.integrity.internal.c.b(data);
        b(extras);
        break;
      // Unknown codes return false without reading the parcel.
      default:
        return false;
    }
    return true;
  }
}
