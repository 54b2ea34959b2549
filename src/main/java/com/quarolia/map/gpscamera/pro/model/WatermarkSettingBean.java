/*
 * Collects every watermark option: which items show (date, time, weather, temperature, map,
 * location, hashtag), the date and time formats as SelectDateBean, two map styles, the theme, the
 * font color, two transparency values and the stamp position. The constructor sets defaults, most
 * of them switches turned on, and leaves dateFormat, timeFormat, mapStyleInLocationActivity and
 * locationBean null. equals, hashCode and toString each cover all nineteen fields, so a new field
 * left out of equals would let unlike settings compare equal. The bean is Serializable and
 * mutable, and its getters return the stored objects themselves.
 */
package com.quarolia.map.gpscamera.pro.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class WatermarkSettingBean implements Serializable {
    /**
     * Each of the seven Show flags is a plain switch for one item, and all seven start true.
     */
    private boolean dateShow;
    /**
     * Starts null; its part in equality goes through SelectDateBean.equals, which compares the
     * template, the date and selected.
     */
    private SelectDateBean dateFormat;
    private boolean timeShow;
    /**
     * Like dateFormat, this starts null and is compared through SelectDateBean.equals.
     */
    private SelectDateBean timeFormat;
    private boolean weatherShow;
    private boolean temperatureShow;
    /**
     * Starts at 1; the class keeps no list of allowed values, so any int is stored as given.
     */
    private int temperatureStyle;
    private boolean mapStyleShow;
    /**
     * Starts TYPICAL; the setter accepts null, unlike setStampPosition.
     */
    private MapStyle mapStyle;
    /**
     * A second, separate map style with no default; it stays null until it is set.
     */
    private MapStyle mapStyleInLocationActivity;
    private boolean locationShow;
    /**
     * Objects.equals hands this field's comparison to LocationBean's own equals, and it also
     * treats two nulls as equal.
     */
    private LocationBean locationBean;
    private boolean hashtagShow;
    /**
     * Starts with a fixed hashtag text; setHashtag rejects null, so this field is never null.
     */
    private String hashtag;
    /**
     * Starts WATER_MARK_DEFAULT; setWatermarkType does not check for null.
     */
    private WaterMarkType watermarkType;
    /**
     * Starts at -1 and is stored as a plain int with no range check.
     */
    private int fontColor;
    /**
     * Both transparency floats start at 1.0F and are stored as given, with no clamping.
     */
    private float stampTransparency;
    private float backgroundTransparency;
    /**
     * Starts LEFT_BOTTOM.
     */
    private StampPosition stampPosition;

    public WatermarkSettingBean() {
        this.dateShow = true;
        this.timeShow = true;
        this.weatherShow = true;
        this.temperatureShow = true;
        this.temperatureStyle = 1;
        this.mapStyleShow = true;
        this.mapStyle = MapStyle.TYPICAL;
        this.locationShow = true;
        this.hashtagShow = true;
        this.hashtag = "#Captured by TimeSnap";
        this.watermarkType = WaterMarkType.WATER_MARK_DEFAULT;
        this.fontColor = -1;
        this.stampTransparency = 1.0F;
        this.backgroundTransparency = 1.0F;
        this.stampPosition = StampPosition.LEFT_BOTTOM;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && Intrinsics.areEqual(WatermarkSettingBean.class, obj.getClass())) {
            WatermarkSettingBean that = (WatermarkSettingBean) obj;
            // Walks the fields in declaration order and returns false at the first mismatch:
            // booleans, ints, enums and floats are compared with != and objects with
            // Objects.equals. For example, two default beans that differ only in fontColor, -1
            // against 0, pass the first fifteen checks and fail on the sixteenth, fontColor.
            return this.dateShow != that.dateShow
                    ? false
                    : (!Objects.equals(dateFormat, that.dateFormat)
                ? false
                : (timeShow != that.timeShow
                ? false
                : (!Objects.equals(timeFormat, that.timeFormat)
                ? false
                : (weatherShow != that.weatherShow
                ? false
                : (temperatureShow != that.temperatureShow
                ? false
                : (temperatureStyle != that.temperatureStyle
                ? false
                : (mapStyleShow != that.mapStyleShow
                ? false
                : (mapStyle != that.mapStyle
                ? false
                : (mapStyleInLocationActivity != that.mapStyleInLocationActivity
                ? false
                : (locationShow != that.locationShow
                ? false
                : (!Objects.equals(locationBean, that.locationBean)
                ? false
                : (hashtagShow != that.hashtagShow
                ? false
                : (!Objects.equals(hashtag, that.hashtag)
                ? false
                : (watermarkType != that.watermarkType ? false :
                (fontColor != that.fontColor ? false :
                (stampTransparency != that.stampTransparency ? false :
                (backgroundTransparency != that.backgroundTransparency ? false :
                stampPosition == that.stampPosition)))))))))))))))));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Feeds every field into Objects.hash in the same order equals uses, so beans that are
        // equal get the same hash. dateFormat and timeFormat are mutable SelectDateBeans held by
        // reference, so changing either one after this bean is placed in a hash set changes its
        // hash.
        return Objects.hash(this.dateShow,
                this.dateFormat,
                this.timeShow, this.timeFormat,
                this.weatherShow,
                this.temperatureShow,
                this.temperatureStyle,
                this.mapStyleShow,
                this.mapStyle,
                this.mapStyleInLocationActivity,
                this.locationShow,
                this.locationBean,
                this.hashtagShow,
                this.hashtag,
                this.watermarkType,
                this.fontColor,
                this.stampTransparency,
                this.backgroundTransparency,
                this.stampPosition);
    }

    public final boolean getDateShow() {
        return this.dateShow;
    }

    public final void setDateShow(boolean dateShow) {
        this.dateShow = dateShow;
    }

    /**
     * Returns the stored SelectDateBean itself, so edits made through it change this bean's equals
     * and hashCode.
     */
    public final SelectDateBean getDateFormat() {
        return this.dateFormat;
    }

    /**
     * Stores the given reference without copying it; null is allowed.
     */
    public final void setDateFormat(SelectDateBean dateFormat) {
        this.dateFormat = dateFormat;
    }

    public final boolean getTimeShow() {
        return this.timeShow;
    }

    public final void setTimeShow(boolean timeShow) {
        this.timeShow = timeShow;
    }

    public final SelectDateBean getTimeFormat() {
        return this.timeFormat;
    }

    public final void setTimeFormat(SelectDateBean timeFormat) {
        this.timeFormat = timeFormat;
    }

    public final boolean getWeatherShow() {
        return this.weatherShow;
    }

    public final void setWeatherShow(boolean weatherShow) {
        this.weatherShow = weatherShow;
    }

    public final boolean getTemperatureShow() {
        return this.temperatureShow;
    }

    public final void setTemperatureShow(boolean temperatureShow) {
        this.temperatureShow = temperatureShow;
    }

    public final int getTemperatureStyle() {
        return this.temperatureStyle;
    }

    public final void setTemperatureStyle(int temperatureStyle) {
        this.temperatureStyle = temperatureStyle;
    }

    public final boolean getMapStyleShow() {
        return this.mapStyleShow;
    }

    public final void setMapStyleShow(boolean mapStyleShow) {
        this.mapStyleShow = mapStyleShow;
    }

    public final MapStyle getMapStyle() {
        return this.mapStyle;
    }

    public final void setMapStyle(MapStyle mapStyle) {
        this.mapStyle = mapStyle;
    }

    public final MapStyle getMapStyleInLocationActivity() {
        return this.mapStyleInLocationActivity;
    }

    public final void setMapStyleInLocationActivity(MapStyle mapStyleInLocationActivity) {
        this.mapStyleInLocationActivity = mapStyleInLocationActivity;
    }

    public final boolean getLocationShow() {
        return this.locationShow;
    }

    public final void setLocationShow(boolean locationShow) {
        this.locationShow = locationShow;
    }

    public final LocationBean getLocationBean() {
        return this.locationBean;
    }

    public final void setLocationBean(LocationBean locationBean) {
        this.locationBean = locationBean;
    }

    public final boolean getHashtagShow() {
        return this.hashtagShow;
    }

    public final void setHashtagShow(boolean hashtagShow) {
        this.hashtagShow = hashtagShow;
    }

    public final String getHashtag() {
        return this.hashtag;
    }

    public final void setHashtag(String hashtag) {
        // Throws on null, which keeps hashtag non-null for toString and hashing.
        Intrinsics.checkNotNullParameter(hashtag, "<set-?>");
        this.hashtag = hashtag;
    }

    public final WaterMarkType getWatermarkType() {
        return this.watermarkType;
    }

    public final void setWatermarkType(WaterMarkType watermarkType) {
        this.watermarkType = watermarkType;
    }

    public final int getFontColor() {
        return this.fontColor;
    }

    public final void setFontColor(int fontColor) {
        this.fontColor = fontColor;
    }

    public final float getStampTransparency() {
        return this.stampTransparency;
    }

    public final void setStampTransparency(float stampTransparency) {
        this.stampTransparency = stampTransparency;
    }

    public final float getBackgroundTransparency() {
        return this.backgroundTransparency;
    }

    public final void setBackgroundTransparency(float backgroundTransparency) {
        this.backgroundTransparency = backgroundTransparency;
    }

    public final StampPosition getStampPosition() {
        return this.stampPosition;
    }

    public final void setStampPosition(StampPosition stampPosition) {
        // Rejects null, so getStampPosition never returns null.
        Intrinsics.checkNotNullParameter(stampPosition, "<set-?>");
        this.stampPosition = stampPosition;
    }

    @Override
    public String toString() {
        // Prints all nineteen fields in declaration order. The nested SelectDateBean and
        // LocationBean values print through their own toString, and hashtag is the only value
        // wrapped in quotes.
        return "WatermarkSettingBean(dateShow=" + this.dateShow + ", dateFormat=" + this.dateFormat + ", timeShow=" + this.timeShow + ", timeFormat=" + this.timeFormat + ", weatherShow=" + this.weatherShow + ", temperatureShow=" + this.temperatureShow + ", temperatureStyle=" + this.temperatureStyle + ", mapStyleShow=" + this.mapStyleShow + ", mapStyle=" + this.mapStyle + ", mapStyleInLocationActivity=" + this.mapStyleInLocationActivity + ", locationShow=" + this.locationShow + ", locationBean=" + this.locationBean + ", hashtagShow=" + this.hashtagShow + ", hashtag='" + this.hashtag + "', watermarkType=" + this.watermarkType + ", fontColor=" + this.fontColor + ", stampTransparency=" + this.stampTransparency + ", backgroundTransparency=" + this.backgroundTransparency + ", stampPosition=" + this.stampPosition + ')';
    }
}
