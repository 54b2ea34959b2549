/*
 * Handles a Google Map snapshot by putting it on screen in place of the live map and merging the
 * watermark view into a captured photo. Kind 0 serves a CameraActivity and any other kind a
 * CameraPhotoFragment. Both paths render the watermark view into a transparent bitmap. The
 * activity path passes that bitmap and the photo to the activity's combine and handle steps. The
 * fragment path draws the watermark onto a mutable copy of the photo, saves it to the photo
 * directory and shows the saved file. BitmapHolder carries the watermark bitmap or the saved path
 * between steps.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Bitmap;
import kotlin.reflect.KProperty;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

public final class WatermarkSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    /**
     * 0 selects the CameraActivity path and any other value the CameraPhotoFragment path; target
     * is cast to match.
     */
    public final int kind;
    public final Object target;
    public final BitmapHolder watermarkHolder;
    public final Bitmap sourceBitmap;

    @Override
    public final void onSnapshotReady(Bitmap bitmap) {
        switch (this.kind) {
            case 0: {
                CameraActivity activity = (CameraActivity) this.target;
                BitmapHolder saveMyBitmapPath = this.watermarkHolder;
                Bitmap src = this.sourceBitmap;
                KProperty<Object>[] delegatedProperties = CameraActivity.delegatedProperties;

                // A missing snapshot, or one whose top-left pixel is 0 (fully transparent), is
                // dropped before any view or photo is touched.
                if (bitmap == null) {
                    return;
                }

                if (bitmap.getPixel(0, 0) == 0) {
                    return;
                }

                // Shows the snapshot in mapImage and makes the live map view INVISIBLE, which
                // keeps its layout space; either view may be null.
                ImageView imageView = activity.mapImage;
                if (imageView != null)
                imageView.setVisibility(View.VISIBLE);
                View view = activity.getMapView();
                if (view != null)
                view.setVisibility(View.INVISIBLE);

                ImageView imageView2 = activity.mapImage;
                if (imageView2 != null)
                imageView2.setImageBitmap(bitmap);

                View view2 = activity.watermarkView;
                int width = view2.getWidth();
                View view3 = activity.watermarkView;

                // Renders the watermark view at its current size onto a transparent ARGB_4444
                // bitmap; a zero width or height makes createBitmap throw.
                Bitmap sourceBitmap = Bitmap.createBitmap(width, view3.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(sourceBitmap);
                canvas.drawColor(Color.TRANSPARENT);
                View view4 = activity.watermarkView;
                view4.draw(canvas);
                saveMyBitmapPath.value = sourceBitmap;

                // Combines the watermark bitmap with the photo and hands the result on, then
                // recycles the watermark bitmap through the holder it was just stored in.
                activity.handleCombinedPhoto(activity.combineBitmaps(sourceBitmap, src));
                Bitmap bitmap2 = (Bitmap) saveMyBitmapPath.value;

                if (bitmap2 != null) {
                    bitmap2.recycle();
                }

                return;
            }
            default: {
                CameraPhotoFragment cameraPhotoFragment = (CameraPhotoFragment) this.target;
                Bitmap src = this.sourceBitmap;
                BitmapHolder saveMyBitmapPath = this.watermarkHolder;

                if (bitmap == null) {
                    return;
                }

                if (bitmap.getPixel(0, 0) == 0) {
                    return;
                }

                ImageView imageView = cameraPhotoFragment.mapImage;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                View view1 = cameraPhotoFragment.mapView;
                if (view1 != null) {
                    view1.setVisibility(View.INVISIBLE);
                }
                ImageView imageView2 = cameraPhotoFragment.mapImage;
                if (imageView2 != null) {
                    imageView2.setImageBitmap(bitmap);
                }
                CameraPhotoFragment cameraPhotoFragment2 = cameraPhotoFragment;
                View view2 = cameraPhotoFragment2.watermarkView;
                int width = view2.getWidth();
                View view3 = cameraPhotoFragment2.watermarkView;
                Bitmap bitmapAtView = Bitmap.createBitmap(width, view3.getHeight(), Bitmap.Config.ARGB_4444);
                Canvas canvas = new Canvas(bitmapAtView);
                canvas.drawColor(Color.TRANSPARENT);
                View view4 = cameraPhotoFragment2.watermarkView;
                view4.draw(canvas);

                Bitmap.Config config;

                // The merged image is a mutable copy in the photo's own config; with no photo or
                // no config, no copy or canvas is made and nothing is drawn.
                if (src != null) {
                    config = src.getConfig();
                } else {
                    config = null;
                }
                Bitmap mergedBitmap;
                if (config != null) {
                    mergedBitmap = src.copy(config, true);
                } else {
                    mergedBitmap = null;
                }

                Canvas canvas2;

                if (mergedBitmap != null) {
                    canvas2 = new Canvas(mergedBitmap);
                } else {
                    canvas2 = null;
                }
                if (canvas2 != null) {
                    int i = CameraPhotoFragment.DEFAULT_INDEX;
                    // Places the watermark at its container's left and at its top measured from
                    // the camera container's top: watermark top 900 and camera top 120 give y =
                    // 780.
                    canvas2.drawBitmap(bitmapAtView, (float) cameraPhotoFragment2.getBinding().rlWatermark.getLeft(), (float) cameraPhotoFragment2.getBinding().rlWatermark.getTop() - cameraPhotoFragment2.getBinding().rlCamera.getTop(), null);
                }

                // Saves the merged bitmap and keeps the returned path in the holder, for showing
                // it below.
                String savedPath = BitmapNamer.saveToDir(mergedBitmap, StoragePaths.getPhotoDir());
                saveMyBitmapPath.value = savedPath;

                // Both intermediate bitmaps are recycled after saving, whether or not the photo is
                // shown.
                if (mergedBitmap != null) {
                    mergedBitmap.recycle();
                }

                bitmapAtView.recycle();
                // Shows the photo and recycles the source only while the fragment is attached and
                // its activity is neither finishing nor destroyed; otherwise src is left
                // unrecycled.
                if (cameraPhotoFragment2.isAdded() && !cameraPhotoFragment2.requireActivity().isFinishing() && !cameraPhotoFragment2.requireActivity().isDestroyed()) {
                    String photoPath = (String) saveMyBitmapPath.value;
                    int i = CameraPhotoFragment.DEFAULT_INDEX;
                    cameraPhotoFragment.showPhoto(photoPath);
                    if (src != null) {
                        src.recycle();
                    }
                }

                return;
            }
        }
    }

    /**
     * Sets kind 0, for the activity path.
     */
    public WatermarkSnapshotCallback(Bitmap src, CameraActivity cameraActivity, BitmapHolder bitmapHolder) {
        this.kind = 0;
        this.target = cameraActivity;
        this.watermarkHolder = bitmapHolder;
        this.sourceBitmap = src;
    }

    /**
     * Sets kind 1, which takes the fragment branch.
     */
    public WatermarkSnapshotCallback(Bitmap bitmap, CameraPhotoFragment cameraPhotoFragment, BitmapHolder bitmapHolder) {
        this.kind = 1;
        this.target = cameraPhotoFragment;
        this.sourceBitmap = bitmap;
        this.watermarkHolder = bitmapHolder;

    }
}
