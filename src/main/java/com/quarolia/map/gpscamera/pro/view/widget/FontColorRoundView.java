/*
 * Draws a color swatch: a fixed 26dp rounded square in the outer color, with a 22dp rounded square
 * inset 2dp on every side and filled with the inner color. The inner color and inner corner radius
 * come from the fontColorView attributes (defaults #f5f5f5 and 1dp). The outer color and the 2dp
 * outer corner radius are fixed. setInnerColor changes the inner fill and redraws.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.ScreenUtils;

public class FontColorRoundView extends View {

    public int innerColor;
    public int outerColor;
    public float innerCornerRadius;
    public float outerCornerRadius;

    public FontColorRoundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        int defaultColor = Color.parseColor("#000000");
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.fontColorView);

        innerColor = a.getColor(R.styleable.fontColorView_fontInnerColor, Color.parseColor("#f5f5f5"));

        // The outer color is not read from attributes, so the frame is always #f5f5f5 and blends
        // with the inner square while the inner color keeps its default.
        outerColor = Color.parseColor("#f5f5f5");

        innerCornerRadius = a.getDimension(R.styleable.fontColorView_fontCornerRadius, ScreenUtils.dpToPx(1.0F));

        outerCornerRadius = ScreenUtils.dpToPx(2.0F);

        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint innerPaint = new Paint();

        Paint outerPaint = new Paint();

        innerPaint.setColor(innerColor);
        innerPaint.setAntiAlias(true);

        outerPaint.setColor(outerColor);
        outerPaint.setAntiAlias(true);

        RectF rectF = new RectF();
        rectF.left = 0;
        // Sizes are fixed in dp regardless of the view's measured size, so a view smaller than
        // 26dp clips the swatch.
        rectF.right = ScreenUtils.dpToPx(26.0F);
        rectF.top = 0;
        rectF.bottom = ScreenUtils.dpToPx(26.0F);

        RectF innerRectF = new RectF();
        // A 2dp inset per side leaves a 2dp frame around the inner square, which is 26 - 2 - 2 =
        // 22dp wide.
        innerRectF.left = ScreenUtils.dpToPx(2.0F);
        innerRectF.right = ScreenUtils.dpToPx(24.0F);
        innerRectF.top = ScreenUtils.dpToPx(2.0F);
        innerRectF.bottom = ScreenUtils.dpToPx(24.0F);

        // The outer square is drawn first, so the inner one covers all of it except the frame.
        canvas.drawRoundRect(rectF, outerCornerRadius, outerCornerRadius, outerPaint);

        canvas.drawRoundRect(innerRectF, innerCornerRadius, innerCornerRadius, innerPaint);
    }

    public void setInnerColor(int innerColor) {
        this.innerColor = innerColor;
        invalidate();
    }
}
