// Stand-in for XPopup's PhotoView (not served here): an ImageView that a pinch zooms and a drag pans while zoomed.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class PhotoView extends ImageView {
    private static final float MAX_SCALE = 3f;
    private final Matrix zoom = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector panDetector;
    private boolean zoomable = true;
    private float scale = 1f;
    private ScaleType unzoomedType;
    private boolean gestured;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        // No fling or double-tap zoom here, unlike PhotoView, which has both.
        panDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (scale <= 1f) {
                    return false;
                }
                // Pans without bounds, so the image can be dragged out of the view; PhotoView
                // keeps its edges inside.
                zoom.postTranslate(-dx, -dy);
                setImageMatrix(zoom);
                gestured = true;
                return true;
            }
        });
    }

    /** Turns pinch zoom on or off; turning it off shows the image unzoomed again. */
    public void setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        if (!zoomable) {
            resetZoom();
        }
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
        if (target == scale) {
            return;
        }
        if (unzoomedType == null) {
            // Start from the matrix the current scale type draws with.
            zoom.set(getImageMatrix());
            unzoomedType = getScaleType();
            setScaleType(ScaleType.MATRIX);
        }
        zoom.postScale(target / scale, target / scale, focusX, focusY);
        scale = target;
        gestured = true;
        if (scale == 1f) {
            resetZoom();
        } else {
            setImageMatrix(zoom);
        }
    }

    private void resetZoom() {
        scale = 1f;
        if (unzoomedType != null) {
            setScaleType(unzoomedType);
            unzoomedType = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!zoomable || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            gestured = false;
        }
        scaleDetector.onTouchEvent(event);
        panDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            // Keep a pager from taking the drag while the image is zoomed.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (gestured) {
            // A pinch or pan is not a click.
            MotionEvent cancel = MotionEvent.obtain(event);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
            return true;
        }
        super.onTouchEvent(event);
        return true;
    }
}
