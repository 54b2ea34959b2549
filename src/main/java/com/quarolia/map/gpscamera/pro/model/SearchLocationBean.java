/*
 * One searchable place: its name, latitude, longitude, full display name and a history flag. It is
 * Serializable, and fastjson can read it. equals and hashCode use all five fields, so two results
 * with the same strings, coordinates and history flag become one entry when used as set members or
 * map keys.
 */
package com.quarolia.map.gpscamera.pro.model;

import com.alibaba.fastjson.annotation.JSONField;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class SearchLocationBean implements Serializable {
    // A search result's place comes in as Nominatim's "name".
    @JSONField(alternateNames = "name")
    private String locationPlace = "";
    private double lat;
    private double lon;
    private String display_name = "";
    private boolean history;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && Intrinsics.areEqual(obj.getClass(), SearchLocationBean.class)) {
            SearchLocationBean that = (SearchLocationBean) obj;
            // A difference in any one of the five fields makes the result false; it returns true
            // only when all five match.
            return !Intrinsics.areEqual(locationPlace, that.locationPlace) || lat != that.lat || lon != that.lon
                    || !Intrinsics.areEqual(display_name, that.display_name) || history != that.history ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 0.0 and -0.0 are equal under ==, so both hash as 0.0.
        return Objects.hash(locationPlace, lat == 0.0 ? 0.0 : lat, lon == 0.0 ? 0.0 : lon, display_name, history);
    }

    public final String getLocationPlace() {
        return this.locationPlace;
    }

    public final void setLocationPlace(String locationPlace) {
        // Both string setters reject null, so locationPlace and display_name start empty and never
        // become null through a setter.
        Intrinsics.checkNotNullParameter(locationPlace, "<set-?>");
        this.locationPlace = locationPlace;
    }

    public final double getLat() {
        return this.lat;
    }

    public final void setLat(double lat) {
        this.lat = lat;
    }

    public final double getLon() {
        return this.lon;
    }

    public final void setLon(double lon) {
        this.lon = lon;
    }

    public final String getDisplay_name() {
        return this.display_name;
    }

    public final void setDisplay_name(String display_name) {
        Intrinsics.checkNotNullParameter(display_name, "<set-?>");
        this.display_name = display_name;
    }

    public final boolean getHistory() {
        return this.history;
    }

    public final void setHistory(boolean history) {
        this.history = history;
    }

}
