/*
 * One mutable flag, false until something sets it, read and written through its public field.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * The pool state of an ObjectPools.Poolable: pooled is set when the object goes back into its pool
 * and cleared when it is handed out again.
 */
public final class StateHolder {
    public boolean pooled;
}
