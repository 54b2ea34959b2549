/*
 * Image view whose flashlight background can be toggled: true applies the flashlight shape
 * drawable, and false clears the background.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.quarolia.map.gpscamera.pro.R;

public final class MyImageView extends AppCompatImageView {
    public MyImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public final void setFlashlightBackground(boolean z) {
        if (z) {
            setBackgroundResource(R.drawable.shape_bg_flashlight);
            return;
        }
        // Resource id 0 removes the background altogether.
        setBackgroundResource(0);
    }
}
