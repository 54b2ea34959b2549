/*
 * A one-field carrier: the list is stored and returned as the same reference with no copy, and it
 * stays null until setAlbumBeans is called.
 */
package com.quarolia.map.gpscamera.pro.model.event;

import com.quarolia.map.gpscamera.pro.model.AlbumBean;

import java.util.List;

/**
 * Posted by TaskRunner once the gallery folders are read; AlbumActivity shows them.
 */
public final class EventGetAlbum {
    private List<AlbumBean> albumBeans;

    public final List<AlbumBean> getAlbumBeans() {
        return albumBeans;
    }

    public final void setAlbumBeans(List<AlbumBean> albumBeans) {
        this.albumBeans = albumBeans;
    }
}
