/*
 * Only the end of the name is matched, and case does not count; dir is never looked at.
 */
package com.quarolia.map.gpscamera.pro;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Locale;

/** Accepts the app's media files in a folder: JPEG and PNG photos and MP4 videos. */
public final class ImageFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        // Locale.ROOT keeps the lowering independent of the device language, so "IMG_1.JPG" and
        // "clip.Mp4" both match.
        String lower = name.toLowerCase(Locale.ROOT);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png") || lower.endsWith(".mp4");
    }
}
