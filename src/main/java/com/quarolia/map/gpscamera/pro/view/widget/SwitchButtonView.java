/*
 * Draws a toggle switch as a rounded track with a circular thumb and flips its state each time a
 * finger lifts. onSizeChanged must run before drawing, because it computes the track rectangle
 * (inset 4dp horizontally and 5dp vertically) and the corner radius from the view size. onDraw
 * then uses switchStatus to choose the track color, thumb color and thumb position.
 * setSwitchStatus sets the state from code without calling performClick.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchButtonView extends View {
    public float radius;
    public final RectF rect = new RectF();
    /**
     * Raw pixels subtracted from the radius for the on-state thumb; the value is not converted
     * from dp.
     */
    public float thumbInset = 8.0f;
    public float viewHeight;
    public float thumbX;
    public boolean switchStatus;
    public Paint paint;
    public int onColor;
    public int offColor;
    public final void setSwitchStatus(boolean z) {
        this.switchStatus = z;
        invalidate();
    }

    public final boolean getSwitchStatus() {
        return this.switchStatus;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        // Only ACTION_UP toggles, so one tap flips the state once; returning true for every action
        // keeps the rest of the gesture coming to this view.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            this.switchStatus = !this.switchStatus;
            // performClick runs after the flip, so a click listener reads the new switchStatus.
            performClick();
            invalidate();
        }
        return true;
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // thumbX holds the full view width, and onDraw places the on-state thumb relative to this
        // right edge.
        this.thumbX = (float) w;
        this.viewHeight = (float) h;
        RectF rectF = this.rect;
        rectF.left = 0.0f + ScreenUtils.dpToPx(4.0F);
        rectF.top = 0.0f + ScreenUtils.dpToPx(5.0F);
        rectF.right = this.thumbX - ScreenUtils.dpToPx(4.0F);
        rectF.bottom = this.viewHeight - ScreenUtils.dpToPx(5.0F);
        float f = this.thumbX;
        float f2 = this.viewHeight;
        // The radius is half the smaller side; for example, 120x60 px gives 30.
        if (f > f2) {
            f = f2;
        }
        this.radius = f / 2;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        if (this.switchStatus) {
            this.paint.setColor(this.onColor);
            canvas.drawRoundRect(this.rect, this.radius, this.radius, this.paint);
            Paint paint = this.paint;
            paint.setColor(getContext().getResources().getColor(R.color.color_orange));
            float f = this.thumbX;
            float f2 = this.radius;
            // In the on state the thumb sits one radius in from the right edge, at height radius,
            // and its radius is radius minus thumbInset. For example, width 120 and radius 30 give
            // center (90, 30) and a thumb radius of 22.
            canvas.drawCircle(f - f2, f2, f2 - this.thumbInset, paint);
            return;
        }

        this.paint.setColor(this.offColor);
        canvas.drawRoundRect(this.rect, this.radius, this.radius, this.paint);
        Paint paint2 = this.paint;
        paint2.setColor(getContext().getResources().getColor(R.color.white));
        // In the off state the thumb sits at (radius, radius) with a fixed 10dp radius instead of
        // the inset-based size.
        canvas.drawCircle(this.radius, this.radius, ScreenUtils.dpToPx(10.0F), paint2);
    }

    public SwitchButtonView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.onColor = context.getResources().getColor(R.color.orange_FFEF);
        this.offColor = context.getResources().getColor(R.color.gray_de);
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        // Both onDraw branches set the color before drawing, so this initial color is never what
        // appears.
        paint2.setColor(context.getResources().getColor(R.color.gray_de));
        paint2.setStrokeCap(Paint.Cap.BUTT);
        paint2.setAntiAlias(true);
        paint2.setDither(true);
        this.paint = paint2;
    }
}
