/*
 * setSource stores the url and cache path and resets the view to its normal state. startPlayback
 * then asks the VideoPlayerView base to prepare the clip, so it only plays what was set before.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.util.AttributeSet;

import java.io.File;

/** A player view for one clip: set its source, then start playback. */
public abstract class PlayerView extends VideoPlayerView {

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the clip to play; cachePath, when given, keeps what is read. The title is not shown. */
    public void setSource(String url, boolean cacheWithPlay, File cachePath, String title) {
        this.url = url;
        // With caching off the path is cleared even when one is passed, so a path from an earlier
        // clip is never kept.
        this.cachePath = cacheWithPlay ? cachePath : null;
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void startPlayback() {
        prepareVideo();
    }

    /** The view that plays: this one (the app shows no full-screen copy). */
    public PlayerView getCurrentPlayer() {
        return this;
    }
}
