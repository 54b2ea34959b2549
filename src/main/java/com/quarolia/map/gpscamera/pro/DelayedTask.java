package com.quarolia.map.gpscamera.pro;

import androidx.viewpager.widget.ViewPager;

import com.quarolia.map.gpscamera.pro.view.activity.MyPhotoPreviewActivity;

/**
 * A Runnable posted by a screen once its views are laid out; caseIndex picks the screen's job.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int caseIndex;

    public DelayedTask(Object target, int caseIndex) {
        this.target = target;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 12:
                // ViewPager reports no selection for the page it opens on, so the preview's page
                // handling (name, print state, inline video) runs here for that first page.
                MyPhotoPreviewActivity preview = (MyPhotoPreviewActivity) target;
                ViewPager pager = preview.findViewById(R.id.vp_photo_preview);
                if (pager.getAdapter() != null && pager.getAdapter().getCount() > 0) {
                    preview.onPageSelected(pager.getCurrentItem());
                }
                return;
            default:
        }
    }
}
