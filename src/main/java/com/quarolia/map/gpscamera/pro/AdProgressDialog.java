/*
 * A dialog that cannot be cancelled, whose content is chosen when it is created: the configured
 * layout resource, or else a ProgressBar built in code.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

// The loading dialog shown while an app-open ad is about to show: the config's layout, else a
// spinner; the user can't dismiss it.
public final class AdProgressDialog extends Dialog {
    public final AdShowHelper helper;

    public AdProgressDialog(AdShowHelper helper, Context context, int theme) {
        super(context, theme);
        this.helper = helper;
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layout = AppOpenAdManager.getConfig().loadingDialogLayout;
        // -1 means no layout was configured; any other value is used as a layout resource id.
        if (layout != -1) {
            setContentView(layout);
        } else {
            setContentView(new ProgressBar(getContext()));
        }
    }
}
