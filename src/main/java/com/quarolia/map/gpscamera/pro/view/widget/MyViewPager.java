/*
 * Adds nothing to ViewPager except the two-argument constructor that layout inflation calls, so it
 * behaves exactly like ViewPager.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The photo/video pager of the preview screen (ActivityMyPhotoPreviewBinding.vpPhotoPreview).
 */
public class MyViewPager extends ViewPager {
    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
