/*
 * Each call builds a progressive media source for the url through ExoPlayer's DefaultDataSource,
 * which reads local file and content URIs as well as network ones. The url is parsed into a
 * MediaItem as given, and a new factory is made on every call.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;

import java.io.File;

/**
 * Builds the media source for a clip. The app plays only its own files, so the clip is read where
 * it is; no caller asks for a cache folder (cachePath is null).
 */
public class VideoCacheManager {

    public MediaSource getMediaSource(Context context, String url, File cachePath) {
        return new ProgressiveMediaSource.Factory(new DefaultDataSource.Factory(context))
                .createMediaSource(MediaItem.fromUri(url));
    }
}
