package com.quarolia.map.gpscamera.pro;

// Work that is brought up to date when its schedule comes round.
public abstract class ScheduledWorker {
    /** Guards the state every worker shares. */
    public static final Object LOCK = new Object();

    /** Brings the work up to date; force redoes it even when nothing changed. */
    public abstract void update(boolean force);
}
