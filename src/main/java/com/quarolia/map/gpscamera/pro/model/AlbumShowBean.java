/*
 * Plain mutable holder for one album entry: a picture path, its last-modified time, an id, a
 * selected flag and a selection index kept as a String. No constructor sets anything, so until the
 * setters run the strings are null, the time is 0 and selected is false.
 */
package com.quarolia.map.gpscamera.pro.model;

public class AlbumShowBean {

    private boolean selected;
    private String picturePath;
    private long lastModifyTime;
    private String id;
    private String selectedIndex;

    public String getId() {
        return id;
    }

    public long getLastModifyTime() {
        return lastModifyTime;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public String getSelectedIndex() {
        return selectedIndex;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastModifyTime(long lastModifyTime) {
        this.lastModifyTime = lastModifyTime;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSelectedIndex(String selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
}
