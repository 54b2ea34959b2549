/*
 * Runs a deferred layout step on a CameraPhotoFragment, chosen by mode. Mode 0 gives the watermark
 * container the camera container's bounds, and any other value hides the mask view.
 */
package com.quarolia.map.gpscamera.pro;

import android.view.View;

import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment;

public final class CameraPhotoRunnable implements Runnable {

    public final int mode;

    public final CameraPhotoFragment fragment;

    @Override
    public final void run() {

        switch (mode) {
            case 0: {
                final CameraPhotoFragment fragment = this.fragment;
                int i = CameraPhotoFragment.DEFAULT_INDEX;

                // Uses the camera container's current left, top, right and bottom, which are only
                // meaningful after that view has been laid out.
                ViewBoundsHelper.setBounds(fragment.getBinding().rlWatermark, fragment.getBinding().rlCamera.getLeft(), fragment.getBinding().rlCamera.getTop(), fragment.getBinding().rlCamera.getRight(), fragment.getBinding().rlCamera.getBottom());
                return;
            }
            default: {
                final CameraPhotoFragment fragment2 = this.fragment;
                int i = CameraPhotoFragment.DEFAULT_INDEX;

                fragment2.getBinding().viewMask.setVisibility(View.GONE);
                return;
            }
        }
    }

    public CameraPhotoRunnable(CameraPhotoFragment cameraPhotoFragment, int mode) {
        this.mode = mode;
        this.fragment = cameraPhotoFragment;

    }
}
