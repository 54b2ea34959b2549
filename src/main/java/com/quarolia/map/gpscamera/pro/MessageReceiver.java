/*
 * A contract that receives a text message together with an activity callback. The static helper
 * only forwards both arguments to the given receiver.
 */
package com.quarolia.map.gpscamera.pro;

/**
 * An R8-renamed library type of the app whose library the code doesn't tell: takes a message and
 * the screen's callback ({@link DispatchRunnable}'s default opcode).
 */
public interface MessageReceiver {
    void receive(String message, ActivityCallback callback);

    static void receive(MessageReceiver receiver, String message, ActivityCallback callback) {
        receiver.receive(message, callback);
    }
}
