// Stand-in for XPopup's XPopup entry class (not served here): the popups' primary colour.
package com.lxj.xpopup;

import android.graphics.Color;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");

    public static int getPrimaryColor() {
        return primaryColor;
    }
}
