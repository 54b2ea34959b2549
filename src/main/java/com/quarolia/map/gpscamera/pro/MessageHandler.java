/*
 * A one-method text message sink, plus a static helper that forwards a message to a given handler.
 */
package com.quarolia.map.gpscamera.pro;

// Something that handles text messages.
public interface MessageHandler {
    void handle(String message);

    static void handle(MessageHandler handler, String message) {
        handler.handle(message);
    }
}
