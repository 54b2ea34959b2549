/*
 * Dialog that centers its content at wrap-content width and animates that content view in and out:
 * show() scales it from 60% to full size while fading in, and dismiss() plays the reverse and
 * hands this dialog to a DismissAnimationListener instead of closing the window itself.
 * setContentView records the view to animate, so it has to run before show(). The cancelable flags
 * are read once in onCreate, and performDismiss is the path that closes the window without any
 * animation.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * 带缩放动画效果的 dialog，使用时需要在 show 之前调用 setContentView 设置 dialog 的主题 View，
 * <p>如果手指点击了 dialog 之外的区域，将会导致 dialog dismiss，但不会回调 {@link DismissListener} 接口。</p>
 */
public final class AnimatedDialog extends Dialog {

    /**
     * The view that show() and dismiss() animate; it stays null until one of the setContentView
     * overloads runs, and while it is null show() skips its animation.
     */
    public View contentView;
    public boolean dismissing = false;
    /**
     * Applied in onCreate, which runs on the first show, so set these before showing; later
     * changes need setCancelable or setCanceledOnTouchOutside called directly.
     */
    public boolean cancelable = true;
    public boolean canceledOnTouchOutside = true;
    /**
     * Invoked after every back press, whether or not the press actually cancelled the dialog.
     */
    public DismissListener backListener;

    public interface DismissListener {
        /**
         * 当手指触发返回事件时，会回调此接口。
         * <p>如果手指点击了 dialog 之外的区域，将会导致 dialog dismiss，但不会回调 {@link DismissListener} 接口。</p>
         */
        void onDismissed();
    }

    public AnimatedDialog(@NonNull Context context) {
        super(context, R.style.BaseDialog);
    }

    @Override
    public void setContentView(@NonNull View contentView) {
        this.contentView = contentView;
        super.setContentView(contentView);
    }

    @Override
    public void setContentView(@NonNull View view, ViewGroup.LayoutParams params) {
        this.contentView = view;
        super.setContentView(view, params);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent so the same instance is both the window content and the
        // animation target.
        this.contentView = LayoutInflater.from(getContext()).inflate(layoutResID, null);
        super.setContentView(contentView);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }
        // Sizes the window to its content and centers it on screen.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    @Override
    public void dismiss() {
        if (dismissing) {
            return;
        }
        if (contentView != null) {
            // Shrinks to 60% around the view's center while fading out over 200 ms; fillAfter
            // holds the faded state until the window goes away.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0.6f,
                    1, 0.6f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);

            AnimationSet set = new AnimationSet(true);
            set.addAnimation(scaleAnimation);
            set.addAnimation(alphaAnimation);
            set.setInterpolator(new DecelerateInterpolator());
            set.setDuration(200);
            set.setFillAfter(true);
            set.setAnimationListener(new DismissAnimationListener(this));
            contentView.startAnimation(set);
        }
    }

    @Override
    public void onBackPressed() {
        // Dialog's back handling cancels only when cancelable, and cancel goes through the
        // overridden dismiss(), so the exit animation plays.
        super.onBackPressed();
        if (backListener != null) {
            backListener.onDismissed();
        }
    }

    @Override
    public void show() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        // Showing a dialog for an Activity that is already finishing is skipped silently rather
        // than attaching a window to it.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        super.show();

        if (contentView != null) {
            ScaleAnimation scaleAnimation = new ScaleAnimation(0.6f, 1,
                    0.6f, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);

            AnimationSet set = new AnimationSet(true);
            set.addAnimation(scaleAnimation);
            set.addAnimation(alphaAnimation);
            set.setInterpolator(new DecelerateInterpolator());
            set.setDuration(200);
            set.setFillAfter(true);
            contentView.startAnimation(set);
        }
    }

    /** Dismisses the dialog directly, bypassing the exit animation. */
    public static void performDismiss(AnimatedDialog dialog) {
        dialog.superDismiss();
    }

    /**
     * Lets the static helper reach Dialog.dismiss, which the override replaces with the animated
     * version.
     */
    private void superDismiss() {
        super.dismiss();
    }
}
