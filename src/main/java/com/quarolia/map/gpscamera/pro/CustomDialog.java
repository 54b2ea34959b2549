/*
 * Builds its whole view tree in code from the builder's fields. A vertical LinearLayout holds the
 * title, the custom view stretched into the spare height, and an optional right-aligned close
 * button. The builder only carries values; the dialog reads them once in its constructor, so later
 * changes to the builder do not reach a dialog already built.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A full-window dialog built from a {@link CustomDialogBuilder}: a title line (hidden while it has
 * no text), the builder's custom view, and the close button, which dismisses the dialog.
 */
public final class CustomDialog extends Dialog {
    public final TextView titleView;

    public CustomDialog(CustomDialogBuilder builder) {
        super(builder.context);
        // Must come before setContentView, which the framework requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        titleView.setVisibility(View.GONE);
        root.addView(titleView);
        if (builder.customView != null) {
            // Height 0 with weight 1 gives the custom view all the height the title and button
            // leave. The view must not have a parent yet, because addView throws otherwise.
            root.addView(builder.customView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        // 0 is never a valid resource id, so it stands for no button.
        if (builder.closeButtonText != 0) {
            Button close = new Button(context);
            close.setText(builder.closeButtonText);
            close.setOnClickListener(v -> dismiss());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            root.addView(close, params);
        }
        setContentView(root);
        // Comes after setContentView, so the window fills the screen instead of wrapping its
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // In this order: allowing outside touches would make a non-cancelable dialog cancelable.
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setCancelable(builder.cancelable);
        // Null listeners, the builder's default, leave the dialog without show or dismiss
        // callbacks.
        setOnShowListener(builder.onShowListener);
        setOnDismissListener(builder.onDismissListener);
    }

    /** What the dialog shows and how it closes; by default it can be cancelled. */
    public static final class CustomDialogBuilder {
        public final Context context;
        public View customView;
        public int closeButtonText;
        public DialogInterface.OnShowListener onShowListener;
        public DialogInterface.OnDismissListener onDismissListener;
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;

        public CustomDialogBuilder(Context context) {
            this.context = context;
        }

        public CustomDialogBuilder setCustomView(View view) {
            this.customView = view;
            return this;
        }

        /** The text of the close button; without one the dialog has no button. */
        public CustomDialogBuilder setCloseButton(int textRes) {
            this.closeButtonText = textRes;
            return this;
        }
    }
}
