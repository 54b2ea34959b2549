/*
 * One row of a sectioned photo list: either a header carrying headName or a photo carrying
 * photoPath, plus a selected flag. It extends the adapter library's JSectionEntity, and its
 * isHeader override just reports the head flag, so the sectioned adapter treats the row as a
 * header exactly when head is true. Both strings must be non-null, both at construction and in
 * their setters.
 */
package com.quarolia.map.gpscamera.pro.model;

import com.chad.library.adapter.base.entity.JSectionEntity;
import kotlin.jvm.internal.Intrinsics;

public final class MyPhotoBean extends JSectionEntity {
    private boolean head;
    private String photoPath;
    private String headName;

    /**
     * Not a constructor argument, so every new bean starts unselected; toString leaves this field
     * out.
     */
    private boolean selected;

    public MyPhotoBean(boolean head, String photoPath, String headName) {
        Intrinsics.checkNotNullParameter(photoPath, "photoPath");
        Intrinsics.checkNotNullParameter(headName, "headName");
        this.head = head;
        this.photoPath = photoPath;
        this.headName = headName;
    }

    public final boolean getHead() {
        return this.head;
    }

    public final void setHead(boolean head) {
        this.head = head;
    }

    public final String getPhotoPath() {
        return this.photoPath;
    }

    public final void setPhotoPath(String photoPath) {
        Intrinsics.checkNotNullParameter(photoPath, "<set-?>");
        this.photoPath = photoPath;
    }

    public final String getHeadName() {
        return this.headName;
    }

    public final void setHeadName(String headName) {
        Intrinsics.checkNotNullParameter(headName, "<set-?>");
        this.headName = headName;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isHeader() {
        return this.head;
    }

    @Override
    public String toString() {
        return "MyPhotoBean(head=" + this.head + ", photoPath='" + this.photoPath + "', headName='" + this.headName + "')";
    }
}
