package com.quarolia.map.gpscamera.pro.model.event;

import com.quarolia.map.gpscamera.pro.Intrinsics;

/**
 * Event handled by AlbumActivity by sorting its items and adding the all-images entry. albumName
 * starts empty, not null.
 */
public final class EventCalculatorSuccess {
    private String albumName = "";

    public final String getAlbumName() {
        return this.albumName;
    }

    public final void setAlbumName(String str) {
        Intrinsics.f(str, "<set-?>");
        this.albumName = str;
    }
}
