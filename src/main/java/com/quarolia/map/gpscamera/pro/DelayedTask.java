/*
 * Runs a main-thread job for one screen, picked by kind. Kind 11 copies the theme editor's weather
 * rows into its stamp preview. Kind 12 runs the preview screen's page handling for the page it
 * opened on. Any other kind does nothing.
 */
package com.quarolia.map.gpscamera.pro;

import androidx.viewpager.widget.ViewPager;

import com.quarolia.map.gpscamera.pro.view.activity.EditThemeActivity;
import com.quarolia.map.gpscamera.pro.view.activity.MyPhotoPreviewActivity;

/**
 * Work run on the main thread for a screen, chosen by kind.
 */
public final class DelayedTask implements Runnable {
    /**
     * An EditThemeActivity for kind 11, a MyPhotoPreviewActivity for kind 12.
     */
    public final Object screen;
    public final int kind;

    public DelayedTask(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11: {
                // Theme editor, weather fetched less than ten minutes ago: the stamp preview
                // shows the weather and temperature already in the settings rows.
                EditThemeActivity activity = (EditThemeActivity) screen;
                // Only the text already on the settings rows is copied; nothing is fetched here.
                activity.getTvWeather().setText(activity.getBinding().tvEditThemWeather.getText());
                activity.getTvTemperature().setText(activity.getBinding().tvEditThemTemperature.getText());
                return;
            }
            case 12: {
                // Preview, once laid out: ViewPager reports no selection for the page it opens on,
                // so the page handling (name, print state, inline video) runs here for that page.
                MyPhotoPreviewActivity preview = (MyPhotoPreviewActivity) screen;
                ViewPager pager = preview.findViewById(R.id.vp_photo_preview);
                // With no adapter or no pages there is no current page, so the page handling is
                // not called.
                if (pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                    // getCurrentItem is the page the pager opened on, for example the tapped
                    // photo's index.
                    preview.onPageSelected(pager.getCurrentItem());
                }
                return;
            }
            default:
                return;
        }
    }
}
