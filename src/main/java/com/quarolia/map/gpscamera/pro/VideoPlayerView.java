/*
 * Ties a PhotoPageItem player view to the shared VideoManager singleton, supplying its manager,
 * window IDs, fullscreen back handling and release.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;
import android.util.AttributeSet;

public abstract class VideoPlayerView extends PhotoPageItem {
    @Override
    public VideoViewBridge getGSYVideoManager() {
        // Gives the shared manager the application context rather than the view's context before
        // returning it; getClass throws if the singleton is null.
        VideoManagerBase instance = VideoManager.instance();
        Context applicationContext = getContext().getApplicationContext();
        instance.getClass();
        instance.context = applicationContext.getApplicationContext();
        return VideoManager.instance();
    }

    @Override
    public boolean backFromFull(Context context) {
        return VideoManager.backFromWindowFull(context);
    }

    @Override
    public int getSmallId() {
        return VideoManager.SMALL_ID;
    }

    @Override
    public int getFullId() {
        return VideoManager.FULL_ID;
    }

    @Override
    public void releaseVideos() {
        // Tells the current listener, if any, that playback completed before the player is
        // released.
        if (VideoManager.instance().listener() != null) {
            VideoManager.instance().listener().onCompletion();
        }
        VideoManager.instance().releaseMediaPlayer();
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
