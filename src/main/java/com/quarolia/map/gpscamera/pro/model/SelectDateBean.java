/*
 * A selectable option made of a template string, a date string and a selected flag.
 * WatermarkSettingBean stores two of these, dateFormat and timeFormat, and compares them through
 * this equals. Any change here therefore also changes when two watermark settings count as equal.
 */
package com.quarolia.map.gpscamera.pro.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class SelectDateBean implements Serializable {
    private String dateTemplate;
    private String date;
    private boolean selected;

    /**
     * Both strings start empty and their setters reject null, so neither getter returns null.
     */
    public SelectDateBean() {
        this.dateTemplate = "";
        this.date = "";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && Intrinsics.areEqual(SelectDateBean.class, obj.getClass())) {
            SelectDateBean that = (SelectDateBean) obj;
            // Checks selected first, then the template, then the date; all three must match to
            // return true.
            return this.selected != that.selected
                    ? false
                    : (!Objects.equals(dateTemplate, that.dateTemplate)
                || !Intrinsics.areEqual(dateTemplate, that.dateTemplate)
                || !Objects.equals(date, that.date)
                || !Intrinsics.areEqual(date, that.date)
                    ? false
                    : true);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal beans always get equal
        // hashes.
        return Objects.hash(this.selected, dateTemplate, date);
    }

    public final String getDateTemplate() {
        return this.dateTemplate;
    }

    public final void setDateTemplate(String dateTemplate) {
        Intrinsics.checkNotNullParameter(dateTemplate, "<set-?>");
        this.dateTemplate = dateTemplate;
    }

    public final String getDate() {
        return this.date;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

}
