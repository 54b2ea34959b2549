/*
 * Turns a tap on a theme in the editor's list into a change of the editor's watermark type, then
 * updates the list and the preview.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quarolia.map.gpscamera.pro.model.EditThemeRecycleBean;
import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;

/**
 * The theme strip of the theme editor: the tapped theme becomes the stamp's theme, the strip marks
 * it and the preview is built again in it.
 */
public final class ThemeSelectListener implements OnItemClickListener {
    private final EditThemeActivity activity;

    public ThemeSelectListener(EditThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter's item at the tapped position must be an EditThemeRecycleBean, or the cast
        // throws ClassCastException.
        EditThemeRecycleBean item = (EditThemeRecycleBean) adapter.getData().get(position);
        activity.getMWatermarkSettingBean().setWatermarkType(item.getWaterMarkType());
        // The list is refreshed after the type changes so its marking follows the new setting. The
        // preview is rebuilt last, from that same setting.
        activity.refreshThemeList();
        activity.rebuildWatermark();
    }
}
