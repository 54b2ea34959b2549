/*
 * Holds at most one ExoPlayerManager at a time, plus the listener and context it is built with.
 * prepare drops any earlier player, creates PlayerCore's configured player and cache classes by
 * reflection, and gives the player the media source and the current listener. Every control and
 * query goes to that player. While none exists, before prepare or after release, controls do
 * nothing and queries return 0 or false. context must be set before prepare, since both the source
 * and the player take it.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.Surface;

import java.io.File;

/**
 * The one player every player view shares: the view that prepares a clip becomes the listener, and
 * the player is built from PlayerCore's player and cache classes.
 */
public abstract class VideoManagerBase implements VideoViewBridge {
    public Context context;
    protected MediaPlayerListener listener;
    protected ExoPlayerManager playerManager;

    @Override
    public void prepare(String url, File cachePath) {
        // Releasing first means a new clip never plays alongside the previous one, and one prepare
        // after another is harmless.
        releaseMediaPlayer();
        try {
            // Fresh instances are made on every prepare, so no player object carries from one clip
            // to the next.
            playerManager = PlayerCore.playManagerClass.getDeclaredConstructor().newInstance();
            VideoCacheManager cacheManager = PlayerCore.cacheManagerClass.getDeclaredConstructor().newInstance();
            // initVideoPlayer receives the listener set at this moment, so a view calls
            // setListener before prepare.
            playerManager.initVideoPlayer(context, cacheManager.getMediaSource(context, url, cachePath), listener);
        } catch (ReflectiveOperationException e) {
            // Both classes need an accessible no-argument constructor. A missing or throwing one
            // surfaces as an IllegalStateException wrapping the reflective cause.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public MediaPlayerListener listener() {
        return listener;
    }

    @Override
    public void setListener(MediaPlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void setDisplay(Surface surface) {
        if (playerManager != null) {
            playerManager.setSurface(surface);
        }
    }

    @Override
    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    @Override
    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (playerManager != null) {
            playerManager.seekTo(position);
        }
    }

    @Override
    public long getCurrentPosition() {
        // With no player, both position and duration read as 0.
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            // Clearing the field makes a second release a no-op and turns every control back into
            // a no-op.
            playerManager = null;
        }
    }
}
