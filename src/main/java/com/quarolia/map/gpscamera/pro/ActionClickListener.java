/*
 * Sends a view click to one of four actions, picked by kind, and casts first and second to the
 * types that action expects. Kind 0 runs a wrapped listener and then dismisses a Snackbar. Kind 1
 * forwards an item click from a MultiItemTypeAdapter. Kind 2 opens a package from a BaseActivity,
 * and every other kind opens a package from an ExitAppDialog. Both package actions read the
 * package name from a BitmapHolder only when the click happens.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.quarolia.map.gpscamera.pro.base.BaseActivity;
import com.quarolia.map.gpscamera.pro.view.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener whose action is picked by {@code kind}; {@code first} and {@code second}
 * carry the objects the chosen action works on.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public ActionClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Arrow cases do not fall through, so exactly one branch runs per click. If first or
        // second does not match that branch's casts, a ClassCastException is thrown at click time,
        // not at construction.
        switch (kind) {
            case 0 -> {
                // Snackbar's action click: the action runs, then the bar is dismissed
                ((View.OnClickListener) second).onClick(view);
                ((Snackbar) first).dismiss();
            }
            case 1 -> {
                MultiItemTypeAdapter adapter = (MultiItemTypeAdapter) first;
                ViewHolder viewHolder = (ViewHolder) second;

                // A null adapter or view holder fails here, before any listener is reached.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(viewHolder, "$viewHolder");
                // With no listener set on the adapter, the click is ignored.
                if (adapter.h != null) {
                    // The holder's adapter position is offset by adapter.e(): for example, adapter
                    // position 5 with e() returning 1 sends 4 to the listener.
                    int adapterPosition = viewHolder.getAdapterPosition() - adapter.e();
                    MultiItemTypeAdapter.a listener = adapter.h;
                    Intrinsics.checkNotNull(listener);

                    Intrinsics.checkNotNullExpressionValue(view, "v");
                    listener.a(adapterPosition);
                }
            }
            case 2 -> {
                BaseActivity baseActivity = (BaseActivity) first;
                BitmapHolder bitmapHolder = (BitmapHolder) second;
                int i = BaseActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter(bitmapHolder, "$packageName");
                // Only clicks coming from MainActivity are logged; other activities open the
                // package without an event.
                if (baseActivity instanceof MainActivity) {
                    Analytics.logEvent("main_page_click", "adaptive_banner");
                }
                // The String cast and any failure to open the app or store are caught and printed,
                // so a bad package value does not crash the click.
                try {
                    AppUtils.openAppOrStore(baseActivity, (String) bitmapHolder.value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Reached for any kind other than 0, 1 or 2; ExitAppDialog passes 3 to land here.
            default -> {
                ExitAppDialog exitAppDialog = (ExitAppDialog) first;
                BitmapHolder bitmapHolder2 = (BitmapHolder) second;
                Intrinsics.checkNotNullParameter(exitAppDialog, "this$0");
                Intrinsics.checkNotNullParameter(bitmapHolder2, "$packageName");
                try {
                    // Launches through the dialog's stored activity, not the dialog's context.
                    AppUtils.openAppOrStore(exitAppDialog.activity, (String) bitmapHolder2.value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
