// Stand-in for XPopup's BasePopupView (not served here): a layer added over the activity's window that holds the subclass's layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    /** The settings this popup is shown with. */
    public PopupInfo a = new PopupInfo();
    protected View content;
    private boolean showing;
    private boolean downOutside;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated as the popup's content. */
    public abstract int getImplLayoutId();

    /** Called once, after the content is inflated, before the popup is first shown. */
    public void i() {
    }

    /** Called after the popup has been taken off the screen. */
    public void c() {
    }

    /** Builds the popup's content; by default the getImplLayoutId() layout. */
    protected View createContent() {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
    }

    /** Where the popup layer sits in the window and where the content sits in it: centred by default. */
    protected void place(FrameLayout.LayoutParams layerParams, FrameLayout.LayoutParams contentParams) {
        contentParams.gravity = Gravity.CENTER;
    }

    /** Shows the popup over the activity's window; does nothing while it is showing. */
    public void p() {
        // Shows at once with no animation, unlike XPopup, which animates the popup in.
        if (showing) {
            return;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("A popup needs an Activity context");
        }
        if (content == null) {
            content = createContent();
            addView(content);
            i();
        }
        FrameLayout.LayoutParams layerParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup.LayoutParams own = content.getLayoutParams();
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(
                own != null ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        place(layerParams, contentParams);
        content.setLayoutParams(contentParams);
        setBackgroundColor(Boolean.FALSE.equals(a.d) ? 0 : 0x7F000000);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, layerParams);
        showing = true;
        if (a.n) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
    }

    /** Takes the popup off the screen and calls c(); does nothing while it is not showing. */
    public void b() {
        if (!showing) {
            return;
        }
        // Removes the layer at once, where XPopup first plays the dismiss animation.
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        c();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downOutside = content == null || event.getX() < content.getLeft() || event.getX() > content.getRight()
                    || event.getY() < content.getTop() || event.getY() > content.getBottom();
        } else if (action == MotionEvent.ACTION_UP && downOutside && !Boolean.FALSE.equals(a.b)) {
            b();
        }
        // The layer takes every touch that the content leaves, so nothing behind it is touched.
        return true;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && showing) {
            b();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
