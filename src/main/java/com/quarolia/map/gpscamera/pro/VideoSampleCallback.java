/*
 * Gives empty playback callbacks: onPrepared with the clip's url and extra values, and
 * onAutoComplete.
 */
package com.quarolia.map.gpscamera.pro;

/** Playback events of a player view; override the ones wanted. */
public class VideoSampleCallback {
    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(Object... objects) {
    }
}
