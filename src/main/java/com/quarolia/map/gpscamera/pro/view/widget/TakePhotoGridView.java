/*
 * Draws a rule-of-thirds overlay: two vertical and two horizontal lines in #73FFFFFF split the
 * view into a 3x3 grid. onLayout caches the view's width and height, and onDraw uses them to space
 * the lines.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class TakePhotoGridView extends View {

    public int width, height;
    public Context mContext;
    public Paint mGridPaint;

    public TakePhotoGridView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        mContext = context;

        mGridPaint = new Paint();
        mGridPaint.setAntiAlias(true);// 抗锯齿
        mGridPaint.setStyle(Paint.Style.FILL);
        // Stroke width is 1dp rounded to whole pixels; for example, density 2.75 gives (int) 3.25
        // = 3 px.
        mGridPaint.setStrokeWidth((int) (1.0f * mContext.getResources().getDisplayMetrics().density + 0.5f));// 线的宽度
        mGridPaint.setColor(Color.parseColor("#73FFFFFF"));

    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division: width 1000 gives spacing 333, so lines fall at 333 and 666 and the
        // last column is one pixel wider.
        int spaceWidth = width / 3;
        int spaceHeight = height / 3;

        for (int i = 1; i < 3; i++) {
            canvas.drawLine(spaceWidth * i, 0, spaceWidth * i, height, mGridPaint);
        }
        for (int j = 1; j < 3; j++) {
            canvas.drawLine(0, spaceHeight * j, width, spaceHeight * j, mGridPaint);
        }

    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Until the first layout both values are 0, so every line collapses to the origin.
        width = getWidth();

        height = getHeight();
    }
}
