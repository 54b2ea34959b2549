// Stand-in for CameraX (the camera device can't be used here): the process-wide camera provider. The device here has one back and one front camera; binding use
// cases to a lifecycle gives a LifecycleCamera that keeps its zoom and torch state, and the lifecycle's
// end unbinds them.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<LifecycleCamera> cameras = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    /** A future already completed with the provider. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> future = ResolvableFuture.create();
        future.set(INSTANCE);
        return future;
    }

    /** True for a back or a front camera, or for a selector that asks for no lens facing. */
    public boolean hasCamera(CameraSelector cameraSelector) {
        // Answers from the lens facing alone; CameraX filters the device's cameras through the
        // selector and may find none.
        int lensFacing = cameraSelector.getLensFacing();
        return lensFacing == CameraSelector.LENS_FACING_BACK
                || lensFacing == CameraSelector.LENS_FACING_FRONT
                || lensFacing == CameraSelector.LENS_FACING_UNKNOWN;
    }

    /**
     * Binds the use cases to the selected camera for the owner's lifecycle and returns that camera. A use
     * case bound elsewhere before is moved here.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        // Any lens facing but front gives the back camera; CameraX throws IllegalArgumentException
        // when no camera matches the selector.
        int lensFacing = cameraSelector.getLensFacing() == CameraSelector.LENS_FACING_FRONT
                ? CameraSelector.LENS_FACING_FRONT : CameraSelector.LENS_FACING_BACK;
        LifecycleCamera camera = null;
        for (LifecycleCamera existing : cameras) {
            if (existing.lifecycleOwner == lifecycleOwner && existing.lensFacing == lensFacing) {
                camera = existing;
            }
        }
        if (camera == null) {
            camera = new LifecycleCamera(lifecycleOwner, lensFacing);
            cameras.add(camera);
            LifecycleCamera created = camera;
            lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    created.unbindAll();
                    cameras.remove(created);
                }
            });
        }
        for (UseCase useCase : useCases) {
            if (useCase == null) {
                continue;
            }
            // A use case bound to another owner is moved here; CameraX throws
            // IllegalStateException instead.
            for (LifecycleCamera other : cameras) {
                if (other != camera) {
                    other.unbind(useCase);
                }
            }
            camera.bind(useCase);
        }
        return camera;
    }

    /** Unbinds every use case from every camera. */
    public void unbindAll() {
        for (LifecycleCamera camera : cameras) {
            camera.unbindAll();
        }
    }
}
