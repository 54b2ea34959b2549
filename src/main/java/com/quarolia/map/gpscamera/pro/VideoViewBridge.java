/*
 * Declares the calls a player view makes on the shared player. They cover preparing a clip from
 * its url, setting the listener and output surface, start, pause and seek, position and duration
 * queries, and release.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.Surface;

import java.io.File;

/** The video manager as player views see it: one player shared by every view. */
public interface VideoViewBridge {
    void prepare(String url, File cachePath);

    MediaPlayerListener listener();

    void setListener(MediaPlayerListener listener);

    void setDisplay(Surface surface);

    void start();

    void pause();

    void seekTo(long position);

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void releaseMediaPlayer();
}
