// Stand-in for CameraX (the camera device can't be used here): a camera bound to a lifecycle. Its CameraControl and CameraInfo share the zoom state (ratio
// 1x to 8x on the back camera, 1x to 4x on the front) and the torch state, both as LiveData.
package androidx.camera.lifecycle;

import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class LifecycleCamera implements Camera, CameraControl, CameraInfo {
    private static final float MIN_ZOOM_RATIO = 1f;

    final LifecycleOwner lifecycleOwner;
    final int lensFacing;
    private final float maxZoomRatio;
    private final List<UseCase> useCases = new ArrayList<>();
    private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>();
    private final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);

    LifecycleCamera(LifecycleOwner lifecycleOwner, int lensFacing) {
        this.lifecycleOwner = lifecycleOwner;
        this.lensFacing = lensFacing;
        // A fixed maximum zoom ratio stands in for the device's; CameraX reads the zoom range from
        // the camera's characteristics.
        this.maxZoomRatio = lensFacing == CameraSelector.LENS_FACING_FRONT ? 4f : 8f;
        zoomState.setValue(new Zoom(MIN_ZOOM_RATIO, maxZoomRatio));
    }

    void bind(UseCase useCase) {
        if (!useCases.contains(useCase)) {
            useCases.add(useCase);
        }
        // Binds at once whatever the lifecycle state; in CameraX the camera streams only while the
        // owner's lifecycle is started.
        useCase.bindToCamera(this);
    }

    void unbind(UseCase useCase) {
        if (useCases.remove(useCase)) {
            useCase.unbindFromCamera(this);
        }
    }

    void unbindAll() {
        for (UseCase useCase : new ArrayList<>(useCases)) {
            unbind(useCase);
        }
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public CameraInfo getCameraInfo() {
        return this;
    }

    @Override
    public LiveData<ZoomState> getZoomState() {
        return zoomState;
    }

    @Override
    public LiveData<Integer> getTorchState() {
        return torchState;
    }

    @Override
    public ListenableFuture<Void> enableTorch(boolean torch) {
        // Always succeeds; CameraX fails the future when the camera has no flash unit.
        update(torchState, torch ? 1 : 0);
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setZoomRatio(float ratio) {
        if (ratio < MIN_ZOOM_RATIO || ratio > maxZoomRatio) {
            return done(new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range ["
                    + MIN_ZOOM_RATIO + " , " + maxZoomRatio + "]"));
        }
        update(zoomState, new Zoom(ratio, maxZoomRatio));
        return done(null);
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        if (linearZoom < 0f || linearZoom > 1f) {
            return done(new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range [0..1]"));
        }
        // The inverse of Zoom.getLinearZoom: linear zoom is even in 1/ratio, as in CameraX.
        float inverse = 1f / MIN_ZOOM_RATIO + linearZoom * (1f / maxZoomRatio - 1f / MIN_ZOOM_RATIO);
        update(zoomState, new Zoom(1f / inverse, maxZoomRatio));
        return done(null);
    }

    @Override
    public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
        // Completes at once with null and meters nothing; CameraX runs focus and metering on the
        // device and completes with a FocusMeteringResult.
        return done(null);
    }

    private static <T> void update(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    private static ListenableFuture<Void> done(Exception failure) {
        ResolvableFuture<Void> future = ResolvableFuture.create();
        if (failure == null) {
            future.set(null);
        } else {
            future.setException(failure);
        }
        return future;
    }

    private static final class Zoom implements ZoomState {
        private final float zoomRatio;
        private final float maxZoomRatio;

        Zoom(float zoomRatio, float maxZoomRatio) {
            this.zoomRatio = zoomRatio;
            this.maxZoomRatio = maxZoomRatio;
        }

        @Override
        public float getZoomRatio() {
            return zoomRatio;
        }

        @Override
        public float getMaxZoomRatio() {
            return maxZoomRatio;
        }

        @Override
        public float getMinZoomRatio() {
            return MIN_ZOOM_RATIO;
        }

        @Override
        public float getLinearZoom() {
            return (1f / zoomRatio - 1f / MIN_ZOOM_RATIO) / (1f / maxZoomRatio - 1f / MIN_ZOOM_RATIO);
        }
    }
}
