package com.quarolia.map.gpscamera.pro;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IntegrityCallbackStub extends BinderBase implements IntegrityCallback {

  public IntegrityCallbackStub() {
    super("com.google.android.play.core.integrity.protocol.IExpressIntegrityServiceCallback");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
      throws RemoteException {
    Bundle completeExtras = null;
    Bundle verifyExtras = null;
    Bundle requestExtras = null;
    switch (code) {
      case 2:
        requestExtras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.checkNoDataAvail(data);
        onRequest(requestExtras);
        break;
      case 3:
        verifyExtras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.checkNoDataAvail(data);
        onVerify(verifyExtras);
        break;
      case 4:
        completeExtras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.checkNoDataAvail(data);
        onComplete(completeExtras);
        break;
      case 5:
        Bundle extras = (Bundle) ParcelUtils.readParcelable(data, Bundle.CREATOR);
        ParcelUtils.checkNoDataAvail(data);
        onReady(extras);
        break;
      default:
        return false;
    }
    return true;
  }
}
