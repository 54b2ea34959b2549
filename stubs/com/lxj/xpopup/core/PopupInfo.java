// Stand-in for XPopup's PopupInfo (not served here): the settings a popup is shown with.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    /** Dismiss when the area outside the popup's content is tapped; null means yes. */
    public Boolean b;
    /** Dim the area behind the popup's content; null means yes. */
    public Boolean d;
    /** The view a drop-down popup opens below; null for a centred popup. */
    public View f;
    /** Gap in pixels between the bottom of the view in f and the popup's content. */
    public int m;
    /** Take key focus when shown, so the Back key dismisses the popup. */
    public boolean n;
}
