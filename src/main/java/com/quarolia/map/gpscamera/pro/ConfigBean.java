/*
 * Serializable holder of display and state values, with public fields, one setter per field and a
 * toString that lists them all. Fields can also be written directly, so the setters add no checks.
 * A null passed to a Boolean setter replaces that flag's default and prints as null.
 */
package com.quarolia.map.gpscamera.pro;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ConfigBean implements Serializable {
    public List<Object> items;
    public String description;
    public String summary;
    /**
     * Marked deprecated but still written by setLegacyCode and printed by toString.
     */
    @Deprecated
    public Integer legacyCode;
    public String title;
    public String detail;
    public String note;
    /**
     * Stays -1 until setSortOrder is called; any int is stored as given, with no range check.
     */
    public int sortOrder = -1;
    @Deprecated
    public String legacyLabel;

    public String subtitle;

    /**
     * activeFlag alone starts TRUE and the other three start FALSE. They are Boolean wrappers, so
     * unboxing one after it was set to null throws NullPointerException.
     */
    public Boolean enabledFlag = Boolean.FALSE;
    public Boolean visibleFlag = Boolean.FALSE;
    public Boolean activeFlag = Boolean.TRUE;
    public Boolean selectedFlag = Boolean.FALSE;

    public final void setDescription(String str) {
        this.description = str;
    }

    public final void setSummary(String str) {
        this.summary = str;
    }

    public final void setDetail(String str) {
        this.detail = str;
    }

    public final void setLegacyCode(Integer num) {
        this.legacyCode = num;
    }

    public final void setLegacyLabel(String str) {
        this.legacyLabel = str;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setSubtitle(String str) {
        this.subtitle = str;
    }

    public final void setNote(String str) {
        this.note = str;
    }

    public final void setEnabledFlag(Boolean bool) {
        this.enabledFlag = bool;
    }

    public final void setVisibleFlag(Boolean bool) {
        this.visibleFlag = bool;
    }

    public final void setActiveFlag(Boolean bool) {
        this.activeFlag = bool;
    }

    public final void setSortOrder(int i) {
        this.sortOrder = i;
    }

    public final void setSelectedFlag(Boolean bool) {
        this.selectedFlag = bool;
    }

    /**
     * Stores the caller's raw ArrayList reference in the List<Object> field, so later changes the
     * caller makes to that list show through.
     */
    public final void setItems(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final String toString() {
        // Emits the fields in a fixed order: the flags and sortOrder first, then legacyCode, the
        // string fields and items. Each string value is followed by a single quote, and a closing
        // brace ends the text.
        return StringCipher.decrypt(new byte[]{}, new byte[]{}) + enabledFlag
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + visibleFlag
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + activeFlag
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + sortOrder
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + selectedFlag
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + legacyCode
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + legacyLabel + "'"
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + title + "'"
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + subtitle + "'"
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + description + "'"
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + summary + "'"
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + detail + "'"
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + note + "'"
                + StringCipher.decrypt(new byte[]{}, new byte[]{}) + items
                + "}";
    }

    public ConfigBean() {
    }
}
