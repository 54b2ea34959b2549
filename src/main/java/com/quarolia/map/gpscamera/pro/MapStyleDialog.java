/*
 * Shows a dialog for choosing the map style, with rows for typical, satellite and terrain plus a
 * close button. The constructor inflates the layout and gives the content a fixed size. It routes
 * all four clicks to onClick and marks the dialog as not cancelable. setMapStyle highlights the
 * current style. onClick highlights the tapped row, dismisses the dialog and reports the choice as
 * a number to mListener. A listener must be assigned before a style row is tapped.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarolia.map.gpscamera.pro.databinding.DialogMapStyleBinding;
import com.quarolia.map.gpscamera.pro.model.MapStyle;

public final class MapStyleDialog extends BaseDialog implements View.OnClickListener {

    public final DialogMapStyleBinding mBinding;

    /**
     * Must be set before any style row is tapped. A tap while it is unset throws
     * UninitializedPropertyAccessException after the dialog has already been dismissed.
     */
    public OnMapStyleListener mListener;

    public MapStyleDialog(Context context) {
        super(context);
        DialogMapStyleBinding inflate = DialogMapStyleBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        mBinding = inflate;
        // Fixes the content to 280 by 171 dp, converted to pixels by ScreenUtils.dpToPx.
        dialog.setContentView(mBinding.getRoot(), new ViewGroup.LayoutParams(ScreenUtils.dpToPx(280.0f), ScreenUtils.dpToPx(171.0f)));
        mBinding.llMapStyleTypical.setOnClickListener(this);
        mBinding.llMapStyleSatellite.setOnClickListener(this);
        mBinding.llMapStyleTerrain.setOnClickListener(this);
        mBinding.ivCloseMapStyle.setOnClickListener(this);
        dialog.cancelable = false;
    }

    /**
     * Marks a style by making only its background view visible. INVISIBLE rather than GONE keeps
     * the hidden views taking their space, so the rows do not shift. A value with no case leaves
     * the views as they were.
     */
    public void setMapStyle(MapStyle mapStyle) {
        Intrinsics.checkNotNullParameter(mapStyle, "mapStyle");
        switch (mapStyle) {
            case TYPICAL:
                mBinding.viewBgTypical.setVisibility(View.VISIBLE);
                mBinding.viewBgSatellite.setVisibility(View.INVISIBLE);
                mBinding.viewBgTerrain.setVisibility(View.INVISIBLE);
                break;
            case SATELLITE:
                mBinding.viewBgTypical.setVisibility(View.INVISIBLE);
                mBinding.viewBgSatellite.setVisibility(View.VISIBLE);
                mBinding.viewBgTerrain.setVisibility(View.INVISIBLE);
                break;
            case TERRAIN:
                mBinding.viewBgTypical.setVisibility(View.INVISIBLE);
                mBinding.viewBgSatellite.setVisibility(View.INVISIBLE);
                mBinding.viewBgTerrain.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface OnMapStyleListener {
        /**
         * Receives 1 for typical, 2 for satellite and 3 for terrain, as an int rather than the
         * MapStyle value.
         */
        void onStyleSelected(int mapStyle);
    }

    @Override
    public void onClick(View v) {
        // A null view or an unknown id fails every check and does nothing. The close button is the
        // only one that dismisses without reporting a choice.
        Integer valueOf = v != null ? Integer.valueOf(v.getId()) : null;
        if (valueOf == null || valueOf.intValue() != R.id.iv_close_map_style) {
            if (valueOf == null || valueOf.intValue() != R.id.ll_map_style_typical) {
                if (valueOf == null || valueOf.intValue() != R.id.ll_map_style_satellite) {
                    // Terrain: highlight it, dismiss, then report 3. The other two rows follow the
                    // same order with their own numbers.
                    if (valueOf != null && valueOf.intValue() == R.id.ll_map_style_terrain) {
                        mBinding.viewBgTypical.setVisibility(View.INVISIBLE);
                        mBinding.viewBgSatellite.setVisibility(View.INVISIBLE);
                        mBinding.viewBgTerrain.setVisibility(View.VISIBLE);
                        dismissDialog();
                        OnMapStyleListener mapStyleListener = this.mListener;
                        if (mapStyleListener != null) {
                            mapStyleListener.onStyleSelected(3);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mListener");
                            throw null;
                        }
                    }
                    return;
                }
                mBinding.viewBgTypical.setVisibility(View.INVISIBLE);
                mBinding.viewBgSatellite.setVisibility(View.VISIBLE);
                mBinding.viewBgTerrain.setVisibility(View.INVISIBLE);
                // The dialog is dismissed before the listener is called, in every branch.
                dismissDialog();
                OnMapStyleListener mapStyleListener2 = this.mListener;
                if (mapStyleListener2 != null) {
                    mapStyleListener2.onStyleSelected(2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
            }
            mBinding.viewBgTypical.setVisibility(View.VISIBLE);
            mBinding.viewBgSatellite.setVisibility(View.INVISIBLE);
            mBinding.viewBgTerrain.setVisibility(View.INVISIBLE);
            dismissDialog();
            OnMapStyleListener mapStyleListener3 = this.mListener;
            if (mapStyleListener3 != null) {
                mapStyleListener3.onStyleSelected(1);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mListener");
                throw null;
            }
        }
        // Close button: dismisses without changing the highlight or calling the listener.
        dismissDialog();
    }
}
