/*
 * Receives a Google Maps snapshot and, depending on which screen created it, shows the snapshot in
 * place of the live map and combines a drawing of the watermark view with a stored photo. For the
 * activity, the drawing is laid onto a copy of the photo, which is saved to the photo directory,
 * and its path goes in the holder before onPhotoSaved. For the fragment, the drawing goes into the
 * holder and is merged with the photo through composeStamp, then shown with showPhoto. The
 * constructor chosen sets mode, and mode picks the branch.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Bitmap;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

public final class SnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    /**
     * Only the constructors set it, so only 0 or 1 occurs; the default branch would ignore any
     * other value.
     */
    public final int mode;
    public final Object target;
    /**
     * Output slot shared with the caller: mode 0 stores the saved file path in value, mode 1 the
     * drawn watermark bitmap.
     */
    public final BitmapHolder holder;
    public final Bitmap sourceBitmap;

    // mode
    // 0 - CameraActivity
    // 1 - CameraPhotoFragment

    public SnapshotCallback(Bitmap bitmap, CameraActivity cameraActivity, BitmapHolder holder) {
        this.mode = 0;
        this.target = cameraActivity;
        this.sourceBitmap = bitmap;
        this.holder = holder;
    }

    public SnapshotCallback(Bitmap bitmap, CameraPhotoFragment cameraPhotoFragment, BitmapHolder holder) {
        this.mode = 1;
        this.target = cameraPhotoFragment;
        this.holder = holder;
        this.sourceBitmap = bitmap;
    }

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {// 地图快照就绪后，显示快照并把水印视图合成到照片上
        switch (mode) {
            case 0: {
                CameraActivity captureActivity = (CameraActivity) this.target;
                Bitmap localPhotoBitmap = this.sourceBitmap;
                BitmapHolder savedPathRef = this.holder;

                CameraActivity cameraActivity = captureActivity;
                Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
                final BitmapHolder pathHolder = savedPathRef;
                Intrinsics.checkNotNullParameter(pathHolder, "$saveMyBitmapPath");
                final Bitmap bitmap2 = bitmap;
                // A null snapshot, or one whose top-left pixel is 0 (fully transparent), is
                // treated as not ready, and nothing is shown or saved.
                if (bitmap2 == null || bitmap2.getPixel(0, 0) == 0) {
                    return;
                }
                final Bitmap mapBitmap = localPhotoBitmap;
                if (cameraActivity.mapImage != null) {
                    cameraActivity.mapImage.setVisibility(View.VISIBLE);
                }
                View view = cameraActivity.getMapView();
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
                if (cameraActivity.mapImage != null) {
                    cameraActivity.mapImage.setImageBitmap(bitmap2);
                }

                // The watermark view is drawn at its current size into an ARGB_4444 bitmap; a view
                // not yet laid out has width or height 0, and createBitmap then throws
                // IllegalArgumentException.
                Bitmap captureBitmap = Bitmap.createBitmap(cameraActivity.watermarkView.getWidth(), cameraActivity.watermarkView.getHeight(), Bitmap.Config.ARGB_4444);
                Intrinsics.checkNotNullExpressionValue(captureBitmap, "createBitmap(...)");
                Canvas canvas = new Canvas(captureBitmap);
                canvas.drawColor(Color.TRANSPARENT); // 设置背景颜色
                cameraActivity.watermarkView.draw(canvas);
                // When no photo was stored, config, copy and canvas all stay null, and saveToDir
                // receives null.
                Bitmap.Config config = mapBitmap != null ? mapBitmap.getConfig() : null;
                // copy(config, true) yields a mutable bitmap, which a Canvas needs in order to
                // draw on it.
                Bitmap photoCopy = config != null ? mapBitmap.copy(config, true) : null;
                Canvas canvas2 = photoCopy != null ? new Canvas(photoCopy) : null;
                if (canvas2 != null) {
                    // x is rlWatermark's left; y is rlWatermark's top minus rlCamera's top, so a
                    // watermark at y=900 in a layout whose camera area starts at y=100 lands at
                    // y=800 on the photo.
                    canvas2.drawBitmap(captureBitmap, (float) cameraActivity.getBinding().rlWatermark.getLeft(), (float) cameraActivity.getBinding().rlWatermark.getTop() - cameraActivity.getBinding().rlCamera.getTop(), null);
                }
                // Runs before the lifecycle check, so the file is written even when the activity
                // is finishing or stopped.
                pathHolder.value = BitmapNamer.saveToDir(photoCopy, StoragePaths.getPhotoDir());
                if (photoCopy != null) {
                    photoCopy.recycle();
                }
                captureBitmap.recycle();
                // When the activity is finishing, destroyed or stopped, onPhotoSaved is skipped
                // and the stored photo is not recycled here.
                if (cameraActivity.isFinishing() || cameraActivity.isDestroyed() || cameraActivity.isStopped) {
                    return;
                }
                cameraActivity.onPhotoSaved((String) pathHolder.value);
                Bitmap previous = localPhotoBitmap;
                if (previous != null) previous.recycle();
                return;
            }
            case 1: {
                Bitmap photoBitmap = this.sourceBitmap;
                Bitmap watermarkBitmap = bitmap;
                final BitmapHolder watermarkRef = this.holder;

                CameraPhotoFragment cameraNewFragment = (CameraPhotoFragment) this.target;
                int i = CameraPhotoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(cameraNewFragment, "this$0");
                Intrinsics.checkNotNullParameter(watermarkRef, "$watermarkBitmap");
                Intrinsics.checkNotNullParameter(photoBitmap, "$sourceBitmap");
                // Same readiness test as mode 0: a null snapshot or a zero top-left pixel ends the
                // call.
                if (watermarkBitmap == null || watermarkBitmap.getPixel(0, 0) == 0) {
                    return;
                }
                if (cameraNewFragment.mapImage != null) {
                    cameraNewFragment.mapImage.setVisibility(View.VISIBLE);
                }
                // The fragment hides mapContainer rather than a map view, leaving mapImage to show
                // the snapshot in its place.
                View view2 = cameraNewFragment.mapContainer;
                if (view2 != null) {
                    view2.setVisibility(View.INVISIBLE);
                }
                if (cameraNewFragment.mapImage != null) {
                    cameraNewFragment.mapImage.setImageBitmap(watermarkBitmap);
                }

                Bitmap bitmap3 = Bitmap.createBitmap(cameraNewFragment.watermarkView.getWidth(), cameraNewFragment.watermarkView.getHeight(), Bitmap.Config.ARGB_4444);
                Intrinsics.checkNotNullExpressionValue(bitmap3, "createBitmap(...)");
                Canvas canvas3 = new Canvas(bitmap3);
                canvas3.drawColor(Color.TRANSPARENT); // 设置背景颜色
                cameraNewFragment.watermarkView.draw(canvas3);
                // The holder gets the drawn watermark before composeStamp combines it with the
                // photo.
                watermarkRef.value = bitmap3;
                cameraNewFragment.showPhoto(cameraNewFragment.composeStamp(bitmap3, photoBitmap));

                Bitmap previous = (Bitmap) watermarkRef.value;
                if (previous != null) previous.recycle();
                return;
            }

            default: {
                return;
            }
        }
    }
}
