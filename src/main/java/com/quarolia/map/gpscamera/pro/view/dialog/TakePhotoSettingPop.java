/*
 * Shows a drop-down panel of camera settings: a horizontal row of four timer choices plus switches
 * for grid lines and shutter sound. i() seeds the panel from the CameraSettingBean returned by
 * AppUtils. Each timer pick or switch click reads that bean again, changes one field, logs an
 * analytics event, tells the registered TakePhotoSettingListener and saves the bean back. Views
 * are looked up by id lazily on first use, and the listener callbacks throw when mListener was
 * never set, so setOnSettingClickListener must run first.
 */
package com.quarolia.map.gpscamera.pro.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.quarolia.map.gpscamera.pro.AppUtils;
import com.quarolia.map.gpscamera.pro.Analytics;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.CameraSettingBean;
import com.quarolia.map.gpscamera.pro.model.CameraSettingTimerBean;
import com.quarolia.map.gpscamera.pro.view.adapter.CameraSettingTimerAdapter;
import com.quarolia.map.gpscamera.pro.view.widget.SwitchButtonView;

import java.util.ArrayList;

public final class TakePhotoSettingPop extends PartShadowPopupView implements OnItemClickListener, View.OnClickListener {
    /**
     * Each of these defers its findViewById until the matching getter first runs, after which the
     * Lazy keeps returning the same view.
     */
    public final Lazy rvSettingTimer$delegate;
    public final Lazy sbGridlines$delegate;
    public final Lazy sbSound$delegate;
    public final Lazy tvGridlines$delegate;
    /**
     * Receives every timer, sound, grid-line and dismiss event; it stays null until
     * setOnSettingClickListener, and the callbacks throw rather than skip when it is null.
     */
    public TakePhotoSettingListener mListener;
    /**
     * Created in i() over mList, so onItemClick throws if it runs before i().
     */
    public CameraSettingTimerAdapter mAdapter;
    /**
     * Holds the four timer options in display order (off, 3 s, 7 s, 10 s); the index in this list
     * is the position that onItemClick receives.
     */
    public final ArrayList mList = new ArrayList();

    public TakePhotoSettingPop(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        final class RvSettingTimerLambda extends Lambda implements Function0 {
            RvSettingTimerLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (RecyclerView) TakePhotoSettingPop.this.findViewById(R.id.rv_setting_timer);
            }
        }
        this.rvSettingTimer$delegate = LazyKt.lazy(new RvSettingTimerLambda());
        final class SbGridlinesLambda extends Lambda implements Function0 {
            SbGridlinesLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (SwitchButtonView) TakePhotoSettingPop.this.findViewById(R.id.sb_grid_line);
            }
        }
        this.sbGridlines$delegate = LazyKt.lazy(new SbGridlinesLambda());
        final class SbSoundLambda extends Lambda implements Function0 {
            SbSoundLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (SwitchButtonView) TakePhotoSettingPop.this.findViewById(R.id.sb_sound);
            }
        }
        this.sbSound$delegate = LazyKt.lazy(new SbSoundLambda());
        final class TvGridlinesLambda extends Lambda implements Function0 {
            TvGridlinesLambda() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (TextView) TakePhotoSettingPop.this.findViewById(R.id.tv_grid_line);
            }
        }
        this.tvGridlines$delegate = LazyKt.lazy(new TvGridlinesLambda());
    }

    /**
     * onTimerSelected gets the delay in seconds (0, 3, 7 or 10), not the list position; the
     * boolean callbacks get the switch state as read inside onClick.
     */
    public interface TakePhotoSettingListener {
        void onTimerSelected(int i);

        void onSoundChanged(boolean soundStatus);

        void onGridLinesChanged(boolean gridlinesStatus);

        void onDismiss();
    }

    /**
     * Moves the checkmark to the tapped timer, then maps the position to seconds, notifies the
     * listener, logs the choice and persists it. For example, tapping position 2 unchecks
     * whichever item was checked, checks item 2, sends onTimerSelected(7) and stores 7 as the
     * camera timer.
     */
    @Override
    public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(view, "view");
        CameraSettingBean cameraSetting = AppUtils.getCameraSettings();
        Analytics.logEvent("gps_camera_page_click", "settings_timer");
        int index = 0;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        int size = mAdapter.getData().size();
        // Uncheck the previously selected timer
        while (true) {
            // The scan stops at the first checked item, so it expects at most one to be checked;
            // if none is, it reaches the end without changing anything. Tapping the item that is
            // already checked unchecks it here and rechecks it just below.
            if (index < size) {
                if (!((CameraSettingTimerBean) mAdapter.getData().get(index)).getChecked()) {
                    index++;
                } else {
                    ((CameraSettingTimerBean) mAdapter.getData().get(index)).setChecked(false);
                    mAdapter.notifyItemChanged(index);
                    break;
                }
            } else {
                break;
            }
        }
        ((CameraSettingTimerBean) mAdapter.getData().get(position)).setChecked(true);
        mAdapter.notifyItemChanged(position);
        // Positions map to seconds as 0→0 (off), 1→3, 2→7 and 3→10; any other position skips the
        // listener, and the settings are saved unchanged.
        switch (position) {
            case 0:
                TakePhotoSettingListener takePhotoSettingListener = this.mListener;
                if (takePhotoSettingListener != null) {
                    takePhotoSettingListener.onTimerSelected(0);
                    Analytics.logEvent("timer_select", "turn_off");
                    cameraSetting.setCameraSettingTimer(0);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
            case 1:
                TakePhotoSettingListener takePhotoSettingListener2 = this.mListener;
                if (takePhotoSettingListener2 != null) {
                    takePhotoSettingListener2.onTimerSelected(3);
                    Analytics.logEvent("timer_select", "3s");
                    cameraSetting.setCameraSettingTimer(3);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
            case 2:
                TakePhotoSettingListener takePhotoSettingListener3 = this.mListener;
                if (takePhotoSettingListener3 != null) {
                    takePhotoSettingListener3.onTimerSelected(7);
                    Analytics.logEvent("timer_select", "7s");
                    cameraSetting.setCameraSettingTimer(7);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
            case 3:
                TakePhotoSettingListener takePhotoSettingListener4 = this.mListener;
                if (takePhotoSettingListener4 != null) {
                    takePhotoSettingListener4.onTimerSelected(10);
                    Analytics.logEvent("timer_select", "10s");
                    cameraSetting.setCameraSettingTimer(10);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
        }
        AppUtils.saveCameraSettings(cameraSetting);
    }

    /**
     * Runs the superclass step first, then reports onDismiss to the listener, throwing if no
     * listener was set.
     */
    @Override
    public final void c() {
        super.c();
        TakePhotoSettingListener takePhotoSettingListener = this.mListener;
        if (takePhotoSettingListener != null) {
            takePhotoSettingListener.onDismiss();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
    }

    /**
     * Builds the timer list and restores both switches from the saved settings, then wires the
     * adapter and the click listeners. All four items start unchecked, and the saved timer value
     * picks one to replace with a checked copy, e.g. a saved 7 checks index 2. A saved value other
     * than 0, 3, 7 or 10 leaves all four unchecked.
     */
    @Override
    public final void i() {
        super.i();
        CameraSettingBean settings = AppUtils.getCameraSettings();
        ArrayList<CameraSettingTimerBean> arrayList = this.mList;
        arrayList.add(new CameraSettingTimerBean(R.drawable.icon_timer_off_enable, false));
        arrayList.add(new CameraSettingTimerBean(R.drawable.icon_timer_three_enable, false));
        arrayList.add(new CameraSettingTimerBean(R.drawable.icon_timer_seven_enable, false));
        arrayList.add(new CameraSettingTimerBean(R.drawable.icon_timer_ten_enable, false));
        switch (settings.getCameraSettingTimer()) {
            case 0:
                arrayList.set(0, new CameraSettingTimerBean(R.drawable.icon_timer_off_enable, true));
                break;
            case 3:
                arrayList.set(1, new CameraSettingTimerBean(R.drawable.icon_timer_three_enable, true));
                break;
            case 7:
                arrayList.set(2, new CameraSettingTimerBean(R.drawable.icon_timer_seven_enable, true));
                break;
            case 10:
                arrayList.set(3, new CameraSettingTimerBean(R.drawable.icon_timer_ten_enable, true));
                break;
        }
        // Only ever turns the grid-line switch on; a saved false leaves the switch in whatever
        // state it already has.
        if (settings.getGridLinesStatus()) {
            getSbGridlines().setSwitchStatus(true);
        }
        getSbSound().setSwitchStatus(settings.getShutterSound());
        mAdapter = new CameraSettingTimerAdapter(arrayList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Horizontal so the four timer icons sit in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        getRvSettingTimer().setLayoutManager(linearLayoutManager);
        getRvSettingTimer().setAdapter(mAdapter);
        
        // The popup itself handles taps on timer items and clicks on both switches and the
        // grid-line label.
        mAdapter.setOnItemClickListener(this);
        getSbGridlines().setOnClickListener(this);
        getSbSound().setOnClickListener(this);
        getTvGridlines().setOnClickListener(this);
    }

    /**
     * Dispatches by view id. The grid-line and sound switches log a click, forward their current
     * state to the listener and copy it into the settings. Any other id, including the grid-line
     * label's, changes nothing, but the settings are still saved.
     */
    @Override
    public final void onClick(View view) {
        CameraSettingBean settings = AppUtils.getCameraSettings();
        // A null view yields a null id, which matches neither branch.
        Integer viewId = view != null ? Integer.valueOf(view.getId()) : null;
        if (viewId != null && viewId.intValue() == R.id.sb_grid_line) {
            Analytics.logEvent("gps_camera_page_click", "settings_gridlines");
            TakePhotoSettingListener takePhotoSettingListener = this.mListener;
            if (takePhotoSettingListener != null) {
                takePhotoSettingListener.onGridLinesChanged(getSbGridlines().getSwitchStatus());
                settings.setGridLinesStatus(getSbGridlines().getSwitchStatus());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mListener");
                throw null;
            }
        } else if (viewId != null && viewId.intValue() == R.id.sb_sound) {
            Analytics.logEvent("gps_camera_page_click", "settings_sound");
            TakePhotoSettingListener takePhotoSettingListener2 = this.mListener;
            if (takePhotoSettingListener2 != null) {
                takePhotoSettingListener2.onSoundChanged(getSbSound().getSwitchStatus());
                settings.setShutterSound(getSbSound().getSwitchStatus());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mListener");
                throw null;
            }
        }
        AppUtils.saveCameraSettings(settings);
    }

    /**
     * Each getter forces its Lazy and asserts that the found view is non-null, so a missing id in
     * the layout fails here rather than later.
     */
    private final RecyclerView getRvSettingTimer() {
        Object value = rvSettingTimer$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    private final SwitchButtonView getSbGridlines() {
        Object value = sbGridlines$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SwitchButtonView) value;
    }

    private final SwitchButtonView getSbSound() {
        Object value = sbSound$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SwitchButtonView) value;
    }

    private final TextView getTvGridlines() {
        Object value = tvGridlines$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (TextView) value;
    }

    /**
     * Content layout for the popup; the ids looked up lazily above must exist in it, or the
     * getters throw.
     */
    @Override
    public int getImplLayoutId() {
        return R.layout.pop_photo_setting;
    }

    /**
     * Rejects a null listener through the parameter check; call this before any callback can run,
     * since every callback that reaches mListener throws while it is unset.
     */
    public final void setOnSettingClickListener(TakePhotoSettingListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        mListener = listener;
    }
}
