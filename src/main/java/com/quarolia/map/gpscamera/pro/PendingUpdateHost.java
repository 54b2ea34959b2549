/*
 * Holds one public flag, false by default, that marks an update as pending.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: the holder whose
 * pending-update flag {@link CallbackRunnable} kind 22 raises.
 */
public class PendingUpdateHost {
    public boolean updatePending;
}
