/*
 * A mutable record filled through its setters and read through its public fields; only selected
 * has a getter.
 */
package com.quarolia.map.gpscamera.pro.model;

import java.util.ArrayList;

/**
 * One gallery folder: its path, name, cover image, image count and the images in it. TaskRunner
 * fills it from MediaStore; SelectAlbumPop marks the chosen one selected. A null dir stands for
 * "all images" (see EventOnAlbumSelect).
 */
public class AlbumBean {
    public String dir;
    public String name;
    public String firstImagePath;
    /**
     * Set directly by setCount; nothing here computes it from albumBeans.
     */
    public int count;
    public boolean selected;
    /**
     * Null until setAlbumBeans is called; the list is stored as given, not copied.
     */
    public ArrayList<AlbumShowBean> albumBeans;

    public void setDir(String dir) {
        this.dir = dir;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAlbumBeans(ArrayList<AlbumShowBean> albumBeans) {
        this.albumBeans = albumBeans;
    }
}
