/*
 * Player view subclass that uses its own controller layout and turns off the base class's touch
 * gestures and control-visibility updates. Taps on the video surface are forwarded to an optional
 * PlayerViewClickListener.
 */
package com.quarolia.map.gpscamera.pro.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.PlayerView;
import com.quarolia.map.gpscamera.pro.R;

/**
 * 设置视频空白的点击事件
 */
public final class CustomGSYVideoPlayer extends PlayerView {
    public PlayerViewClickListener playerViewClickListener;
    public CustomGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void init(Context context) {
        super.init(context);
        // Set after super.init, so this is the value left in place when init returns.
        touchWidgetEnabled = false;
    }

    @Override
    public final void onSurfaceClick() {
        super.onSurfaceClick();
        // The listener stays null until setPlayerViewClickListener is called, so a tap before then
        // only runs the base handler.
        PlayerViewClickListener playerViewClickListener = this.playerViewClickListener;
        if (playerViewClickListener != null) {
            playerViewClickListener.onPlayerViewClick();
        }
    }

    @Override
    public final void onTouchSurfaceDown(float x, float y) {
        super.onTouchSurfaceDown(x, y);
        // Clears the three gesture flags right after the base down handler, so none of those
        // adjustments starts flagged from this touch.
        changeBrightness = changePosition = changeVolume = false;
    }

    /**
     * Left empty so calls to update control visibility do nothing in this player.
     */
    @Override
    public final void updateControlsVisibility() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_controller;
    }

    public final void setPlayerViewClickListener(PlayerViewClickListener listener) {
        // Throws on a null listener; to leave it unset, don't call this method.
        Intrinsics.checkNotNullParameter(listener, "listener");
        playerViewClickListener = listener;
    }

    public interface PlayerViewClickListener {
        void onPlayerViewClick();
    }
}
