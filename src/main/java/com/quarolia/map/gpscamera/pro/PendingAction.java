/*
 * A single action, carried out later by calling perform with no arguments and no result.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: an action left to
 * be carried out, which {@link ActionDispatcher} performs.
 */
public interface PendingAction {
    void perform();
}
