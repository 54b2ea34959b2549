/*
 * Event holding an album name that starts empty and whose setter rejects null. AlbumActivity
 * reacts to the event by sorting its grid and prepending an all-images album.
 */
package com.quarolia.map.gpscamera.pro.model.event;

import kotlin.jvm.internal.Intrinsics;

public final class EventCalculatorSuccess {
    private String albumName = "";

    public final String getAlbumName() {
        return this.albumName;
    }

    public final void setAlbumName(String albumName) {
        Intrinsics.checkNotNullParameter(albumName, "<set-?>");
        this.albumName = albumName;
    }
}
