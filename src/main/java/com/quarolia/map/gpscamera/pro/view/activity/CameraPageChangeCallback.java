/*
 * Registered on the pager in initViewPager. ViewPager2 calls it for each page selection, including
 * the ones selectPage causes by setting currentItem, so currentFragment follows both tab taps and
 * programmatic switches.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraNewBinding;
import com.quarolia.map.gpscamera.pro.view.fragment.BaseFragment;

/**
 * Keeps currentFragment in step with the pager. fragments must hold one entry per page, or get(i)
 * throws.
 */
public final class CameraPageChangeCallback extends ViewPager2.OnPageChangeCallback {
  public final CameraNewActivity activity;

  public CameraPageChangeCallback(CameraNewActivity cameraNewActivity) {
    this.activity = cameraNewActivity;
  }

  @Override
  public final void onPageSelected(int i) {
    super.onPageSelected(i);
    CameraNewActivity cameraNewActivity = this.activity;
    // The cast holds because the list only takes BaseFragment entries; index 0 is the photo page
    // and 1 the video page.
    cameraNewActivity.currentFragment = (BaseFragment) cameraNewActivity.fragments.get(i);
    // Selecting page 1 resets the flashlight icon to off. Other pages leave the icon as it is.
    if (i == 1) {
      ActivityCameraNewBinding activityCameraNewBinding = this.activity.binding;
      // binding is a lateinit Kotlin property, so null here means initViews has not run and the
      // access throws as Kotlin would.
      if (activityCameraNewBinding != null) {
        activityCameraNewBinding.ivVideoFlashLight.setImageResource(R.drawable.icon_flashlight_off);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }
    }
  }
}
