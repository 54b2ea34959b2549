/*
 * Starts the album scan on a brand-new thread and returns at once; every call starts another
 * thread.
 */
package com.quarolia.map.gpscamera.pro;

/** Starts the scan of the device's images into folder albums; TaskRunner(3) posts EventGetAlbum when done. */
public final class AlbumLoader {
    public static void loadAllImages() {
        new Thread(new TaskRunner(3)).start();
    }
}
