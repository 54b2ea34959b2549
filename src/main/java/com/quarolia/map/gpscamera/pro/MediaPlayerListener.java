/*
 * Callbacks the shared video player uses to report preparation, natural end, loss of the player
 * and errors to whichever view listens.
 */
package com.quarolia.map.gpscamera.pro;

/** What a player view hears from the video manager while it is the manager's listener. */
public interface MediaPlayerListener {
    void onPrepared();

    /** The clip played to its end. */
    void onAutoCompletion();

    /** Another view took the player over, or it was released. */
    void onCompletion();

    void onError(int what, int extra);
}
