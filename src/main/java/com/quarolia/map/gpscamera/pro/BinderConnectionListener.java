/*
 * Completes a binder connection, and all of its state lives on the ServiceConnectionImpl's owner.
 * It converts the IBinder through the owner's binderConverter, stores the result as the owner's
 * service and registers the owner's deathRecipient. It then clears the connecting flag, runs the
 * tasks queued while connecting and empties that queue.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderConnectionListener extends GuardedTask {
    public final ServiceConnectionImpl connection;
    public final IBinder binder;

    public BinderConnectionListener(ServiceConnectionImpl connection, IBinder binder) {
        this.connection = connection;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceConnectionImpl serviceConnectionImpl = this.connection;
        serviceConnectionImpl.owner.service = (IInterface) serviceConnectionImpl.owner.binderConverter.asInterface(this.binder);
        serviceConnectionImpl.owner.logger.log("linkToDeath");
        try {
            // A RemoteException here is only logged; the service stays set and the queued tasks
            // still run.
            serviceConnectionImpl.owner.service.asBinder().linkToDeath(serviceConnectionImpl.owner.deathRecipient, 0);
        } catch (RemoteException e) {
            serviceConnectionImpl.owner.logger.logError(e, "linkToDeath failed");
        }
        serviceConnectionImpl.owner.connecting = false;
        // Tasks run in queue order on the calling thread, and the list is cleared only after all
        // of them have run.
        for (Runnable runnable : (ArrayList<Runnable>) serviceConnectionImpl.owner.pendingTasks) {
            runnable.run();
        }
        serviceConnectionImpl.owner.pendingTasks.clear();
    }
}
