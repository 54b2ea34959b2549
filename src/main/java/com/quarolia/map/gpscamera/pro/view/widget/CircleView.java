/*
 * Draws a filled circle inside a concentric ring. The ring color and both radii come from the
 * circleView XML attributes, with defaults of white, 10dp and 12dp. The inner color starts black
 * and is changed through setCircleColor, which triggers a redraw. The ring is drawn first at the
 * outer radius and the circle on top of it, so only a band of width outerRadius minus innerRadius
 * shows the ring color.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.ScreenUtils;

/**
 * 圆形view 设置颜色
 */
public class CircleView extends View {

    public float innerRadius;
    public float outerRadius;
    public int circleColor = Color.parseColor("#000000");
    public  int ringColor;

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.circleView);

        ringColor = a.getColor(R.styleable.circleView_circleRingColor, Color.parseColor("#ffffff"));

        innerRadius = a.getDimension(R.styleable.circleView_circleInnerRadius, ScreenUtils.dpToPx(10.0F));

        outerRadius = a.getDimension(R.styleable.circleView_circleRingRadius, ScreenUtils.dpToPx(12.0F));

        // Every attribute must be read before recycle, because the TypedArray goes back to the
        // system pool afterwards.
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float centerX = getWidth() / 2;
        // Both coordinates come from getWidth() with integer division (width 25 gives 12), so the
        // circles are centered vertically only when the view is square.
        float centerY = getWidth() / 2;

        Paint circlePaint = new Paint();

        Paint ringPaint = new Paint();

        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);

        ringPaint.setColor(ringColor);
        ringPaint.setAntiAlias(true);

        canvas.drawCircle(centerX, centerY, outerRadius, ringPaint);

        canvas.drawCircle(centerX, centerY, innerRadius, circlePaint);
    }

    /**
     * Changes only the inner circle's color; invalidate schedules onDraw so the new color appears.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }
}
