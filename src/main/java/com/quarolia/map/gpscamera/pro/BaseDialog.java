/*
 * Creates one AnimatedDialog from the context at construction, so subclass constructors can fill
 * its content, and forwards show and dismiss to it.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.Context;

public abstract class BaseDialog {
    public Context context;
    public AnimatedDialog dialog;

    public BaseDialog(Context context) {
        this.context = context;
        this.dialog = new AnimatedDialog(this.context);
    }

    public final void dismissDialog() {
        this.dialog.dismiss();
    }

    public void show() {
        this.dialog.show();
    }
}
