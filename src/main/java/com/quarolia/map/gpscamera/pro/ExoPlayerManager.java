/*
 * Wraps one ExoPlayer for a single clip. initVideoPlayer must run first, because every other
 * method uses the player it builds. Player events go back to the MediaPlayerListener: prepared
 * once, the end of playback, and errors. release detaches and frees the player.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.view.Surface;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;

/** Plays one clip with ExoPlayer and reports preparation, the end and errors to the listener. */
public class ExoPlayerManager implements Player.Listener {
    private ExoPlayer player;
    private MediaPlayerListener listener;
    /**
     * Ensures onPrepared fires only the first time the player becomes ready.
     */
    private boolean prepared;

    public void initVideoPlayer(Context context, MediaSource source, MediaPlayerListener listener) {
        this.listener = listener;
        player = new ExoPlayer.Builder(context).build();
        player.addListener(this);
        player.setMediaSource(source);
        // prepare starts loading; the listener hears back through onPlaybackStateChanged.
        player.prepare();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // STATE_READY returns after every buffering pause or seek, and the flag makes only the
        // first one count.
        if (state == Player.STATE_READY && !prepared) {
            prepared = true;
            listener.onPrepared();
        } else if (state == Player.STATE_ENDED) {
            listener.onAutoCompletion();
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        // The second value is always 0; only ExoPlayer's error code is passed on.
        listener.onError(error.errorCode, 0);
    }

    public void setSurface(Surface surface) {
        player.setVideoSurface(surface);
    }

    public void start() {
        player.play();
    }

    public void pause() {
        player.pause();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    /** 0 until the length is known. */
    public long getDuration() {
        long duration = player.getDuration();
        // For example, before the media's length is known ExoPlayer returns C.TIME_UNSET, which is
        // reported as 0.
        return duration == C.TIME_UNSET ? 0 : duration;
    }

    public boolean isPlaying() {
        // A player that is set to play but still buffering does not count as playing.
        return player.getPlayWhenReady() && player.getPlaybackState() == Player.STATE_READY;
    }

    public void release() {
        // The listener is removed first so that no events reach this object after release.
        player.removeListener(this);
        player.release();
    }
}
