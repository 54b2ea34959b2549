/*
 * A player view that borrows the shared player from getGSYVideoManager. prepareVideo makes this
 * view the listener, asks the player to prepare, and adds a new TextureView. When that view's
 * surface becomes available, the surface is handed to the player as its display, and onPrepared
 * starts playback. Only the view that is the current listener may drive, display on or release the
 * player. Each view checks this through isCurrentMediaListener before acting. onCompletion,
 * onError and setStateAndUi return the view to rest, and release the player only while this view
 * still listens.
 */
package com.quarolia.map.gpscamera.pro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.File;

/**
 * The base of the player views: it inflates getLayoutId() (which holds surface_container), shows
 * the video on a TextureView in that container, plays through the shared video manager and keeps
 * the state the screens read (currentState). Touches on the surface seek (horizontal drag), or
 * change the volume (right half) or brightness (left half) while touchWidgetEnabled.
 */
public abstract class PhotoPageItem extends FrameLayout implements MediaPlayerListener,
        TextureView.SurfaceTextureListener, View.OnClickListener, View.OnTouchListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /**
     * Raw pixels a finger must travel from the down point before a gesture kind is chosen.
     */
    private static final int TOUCH_SLOP = 80;

    /**
     * -1 matches no constant, so before the first state change the position, pause and onPrepared
     * checks all fail.
     */
    protected int currentState = -1;
    protected String url;
    protected File cachePath;
    protected VideoSampleCallback videoAllCallBack;
    protected boolean showPauseCover;

    /**
     * Only gates choosing a new gesture. A gesture already chosen keeps working if this is turned
     * off mid-drag.
     */
    protected boolean touchWidgetEnabled = true;
    protected boolean changeBrightness;
    protected boolean changePosition;
    protected boolean changeVolume;
    private float downX;
    private float downY;
    /**
     * True from each down until a gesture is chosen, so one drag picks its kind only once.
     */
    private boolean firstTouch;

    protected ViewGroup textureViewContainer;
    protected TextureView textureView;
    protected Surface surface;

    /**
     * init runs from this constructor, so a subclass's getLayoutId is called before the subclass's
     * own fields are set and must not rely on them.
     */
    public PhotoPageItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        View.inflate(context, getLayoutId(), this);
        // The inflated layout must contain surface_container, or the next call fails with a
        // NullPointerException.
        textureViewContainer = findViewById(R.id.surface_container);
        textureViewContainer.setOnClickListener(this);
        textureViewContainer.setOnTouchListener(this);
    }

    public abstract int getLayoutId();

    public abstract VideoViewBridge getGSYVideoManager();

    public abstract boolean backFromFull(Context context);

    public abstract int getSmallId();

    public abstract int getFullId();

    /** Hands the player back: the listening view is told and the player is released. */
    public abstract void releaseVideos();

    public int getCurrentState() {
        return currentState;
    }

    /** Sets the state; back to normal releases the player when this view holds it. */
    public void setStateAndUi(int state) {
        currentState = state;
        // Only the listening view releases the shared player, so a view that lost the player can
        // reset without stopping another view's playback.
        if (state == CURRENT_STATE_NORMAL && isCurrentMediaListener()) {
            getGSYVideoManager().releaseMediaPlayer();
            releasePauseCover();
        }
    }

    public void setVideoAllCallBack(VideoSampleCallback callback) {
        this.videoAllCallBack = callback;
    }

    /** Whether a paused clip keeps showing its last frame when the surface goes away. */
    public void setShowPauseCover(boolean showPauseCover) {
        this.showPauseCover = showPauseCover;
    }

    protected boolean isCurrentMediaListener() {
        // Identity comparison: true only when this exact view is the registered listener.
        return getGSYVideoManager().listener() == this;
    }

    /** Starts preparing url in the shared player, with this view as its listener and display. */
    protected void prepareVideo() {
        VideoViewBridge manager = getGSYVideoManager();
        // The previous listener is told while it still listens, so its onCompletion releases the
        // old playback before this view takes the player.
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        // The listener is set before prepare so that the prepare callbacks reach this view.
        manager.setListener(this);
        manager.prepare(url, cachePath);
        addTextureView();
        // onPrepared acts only in this state, and the state is set only after the texture view is
        // added.
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    protected void addTextureView() {
        // Removes the old view so the container holds one TextureView at most.
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(this);
        // Index 0 puts the video beneath the container's other children. The -1 sizes are
        // MATCH_PARENT.
        textureViewContainer.addView(textureView, 0, new FrameLayout.LayoutParams(-1, -1));
    }

    public void onVideoPause() {
        // Nothing happens unless the player is playing, so a second pause, or a pause before
        // start, changes nothing.
        if (getGSYVideoManager().isPlaying()) {
            setStateAndUi(CURRENT_STATE_PAUSE);
            if (showPauseCover && textureView != null) {
                Bitmap frame = textureView.getBitmap();
                if (frame != null) {
                    // Shows the frame as the container background so it stays after the surface is
                    // gone. onPrepared, or a return to normal while listening, clears it.
                    textureViewContainer.setBackground(new BitmapDrawable(getResources(), frame));
                }
            }
            getGSYVideoManager().pause();
        }
    }

    private void releasePauseCover() {
        textureViewContainer.setBackground(null);
    }

    public long getCurrentPositionWhenPlaying() {
        // Any other state reports 0, for example while preparing or after completion.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE) {
            return getGSYVideoManager().getCurrentPosition();
        }
        return 0;
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    /** Releases the player if this view holds it. */
    public void release() {
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    @Override
    public void onPrepared() {
        // Ignores prepared callbacks that arrive outside a pending prepare, for example after an
        // error changed the state.
        if (currentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        releasePauseCover();
        if (videoAllCallBack != null) {
            videoAllCallBack.onPrepared(url);
        }
    }

    @Override
    public void onAutoCompletion() {
        // Auto-complete does not release the player. Only a return to normal does that.
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (videoAllCallBack != null) {
            videoAllCallBack.onAutoComplete(url);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        // Removing the view detaches it, which ends its surface texture and so runs
        // onSurfaceTextureDestroyed.
        if (textureView != null) {
            textureViewContainer.removeView(textureView);
            textureView = null;
        }
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        // The display goes to the player only if this view listens, so a view that lost the player
        // can't redirect the video.
        surface = new Surface(texture);
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setDisplay(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (isCurrentMediaListener()) {
            // The player's display is cleared before the surface is released, so the player never
            // holds a released surface.
            getGSYVideoManager().setDisplay(null);
        }
        surface.release();
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    public void onClick(View v) {
        onSurfaceClick();
    }

    /** A tap on the video toggles the controls. */
    public void onSurfaceClick() {
        updateControlsVisibility();
    }

    /** Shows or hides the control widgets of the layout; layout_controller holds only the surface. */
    public void updateControlsVisibility() {
    }

    /**
     * Every new touch clears the previous gesture, so each drag decides its kind afresh.
     */
    public void onTouchSurfaceDown(float x, float y) {
        downX = x;
        downY = y;
        firstTouch = true;
        changeBrightness = false;
        changePosition = false;
        changeVolume = false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                onTouchSurfaceDown(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = x - downX;
                float deltaY = y - downY;
                // Example: a drag 100 right and 20 down passes the 80 slop, and since horizontal
                // travel is not smaller, it seeks. A drag 30 right and 90 up changes volume or
                // brightness, depending on the down side.
                if (touchWidgetEnabled && firstTouch
                        && (Math.abs(deltaX) > TOUCH_SLOP || Math.abs(deltaY) > TOUCH_SLOP)) {
                    firstTouch = false;
                    if (Math.abs(deltaX) >= Math.abs(deltaY)) {
                        changePosition = true;
                    } else if (downX > getWidth() / 2f) {
                        changeVolume = true;
                    } else {
                        changeBrightness = true;
                    }
                }
                if (changeVolume) {
                    AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                    int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    // Example: max 15, height 1500, finger 200 up gives 200*15/1500 = 2 steps up.
                    // The cast truncates, so smaller moves give 0, and downY stays put until the
                    // drag adds up to a whole step.
                    int step = (int) (-deltaY * max / getHeight());
                    if (step != 0) {
                        // The volume is clamped to 0..max. Flags 0 shows no system volume panel.
                        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max,
                                audio.getStreamVolume(AudioManager.STREAM_MUSIC) + step)), 0);
                        downY = y;
                    }
                } else if (changeBrightness && getContext() instanceof Activity) {
                    WindowManager.LayoutParams lp = ((Activity) getContext()).getWindow().getAttributes();
                    // A negative value means the window follows the system brightness, so the drag
                    // starts from 0.5.
                    float current = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
                    // Example: height 1000, finger 200 up from 0.5 gives 0.7. The floor of 0.01
                    // keeps the value above zero.
                    lp.screenBrightness = Math.max(0.01f, Math.min(1f, current - deltaY / getHeight()));
                    ((Activity) getContext()).getWindow().setAttributes(lp);
                    // Resetting downY makes the next move apply only its own new distance.
                    downY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (changePosition && getDuration() > 0) {
                    // downX is never moved, so the seek uses the total horizontal travel. Example:
                    // width 1000, duration 60000, position 10000, drag 250 right gives 25000.
                    // Outside play or pause, the position counts as 0.
                    long target = getCurrentPositionWhenPlaying() + (long) ((x - downX) * getDuration() / getWidth());
                    // The target is clamped to 0..duration.
                    getGSYVideoManager().seekTo(Math.max(0, Math.min(getDuration(), target)));
                }
                break;
            default:
        }
        // Returning false leaves the event to the view, so a tap still reaches onClick.
        return false;
    }
}
