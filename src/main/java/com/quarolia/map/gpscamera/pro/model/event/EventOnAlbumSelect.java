/*
 * Event carrying the chosen AlbumBean. AlbumActivity treats a null bean, or a bean with a null
 * dir, as choosing all images.
 */
package com.quarolia.map.gpscamera.pro.model.event;

import com.quarolia.map.gpscamera.pro.model.AlbumBean;

public final class EventOnAlbumSelect {
    private AlbumBean albumBean;

    public final AlbumBean getAlbumBean() {
        return albumBean;
    }

    public final void setAlbumBean(AlbumBean albumBean) {
        this.albumBean = albumBean;
    }
}
