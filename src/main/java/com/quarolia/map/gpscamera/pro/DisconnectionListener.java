/*
 * Clears the bound-service manager's link to the service once the connection reports it gone.
 */
package com.quarolia.map.gpscamera.pro;

/** Runs on the manager's handler after the service went away: forgets the service interface. */
public final class DisconnectionListener extends GuardedTask {
    public final ServiceConnectionImpl connection;

    public DisconnectionListener(ServiceConnectionImpl connection) {
        this.connection = connection;
    }

    @Override
    public final void execute() {
        BoundServiceManager owner = this.connection.owner;
        owner.logger.log("unlinkToDeath");
        if (owner.service != null) {
            // The death recipient is unlinked only while a service is held; flag 0 is the only
            // value unlinkToDeath takes.
            owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
        }
        owner.service = null;
        // Clearing both the service and connecting lets a later bind start afresh.
        owner.connecting = false;
    }
}
