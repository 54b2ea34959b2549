/*
 * Runs one stored task on one stored target, and the integer code given at construction picks
 * which task runs. Each branch casts the target to the type it expects, so a code paired with a
 * target of another type throws ClassCastException when run. Some codes only pass the target to a
 * static method of its own class. Others rebind the camera and focus on its centre, re-enable the
 * shutter control, size a watermark stamp against the screen width, hide a search spinner, or
 * align a video watermark with its preview. The last branch reads cached entries from preferences
 * and posts a follow-up task. Case 9 also writes the static CameraApplication.availableHeight.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraNewBinding;
import com.quarolia.map.gpscamera.pro.databinding.FragmentCameraVideoBinding;
import com.quarolia.map.gpscamera.pro.model.WaterMarkType;
import com.quarolia.map.gpscamera.pro.model.WatermarkSettingBean;
import com.quarolia.map.gpscamera.pro.view.activity.CameraActivity;
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity;
import com.quarolia.map.gpscamera.pro.view.activity.PhotoEditActivity;
import com.quarolia.map.gpscamera.pro.view.activity.SearchLocationActivity;
import com.quarolia.map.gpscamera.pro.view.activity.ZoomStateObserver;
import com.quarolia.map.gpscamera.pro.view.fragment.BaseFragment;
import com.quarolia.map.gpscamera.pro.view.fragment.CameraVideoFragment;
import com.vungle.ads.b$b;

import java.util.ArrayList;

/**
 * Runs one of several tasks on the given target, selected by {@code action}.
 */
public final class ActionRunnable implements Runnable {
  /**
   * Picks the branch in run(). Codes 0 to 12 each have their own case, and any other value falls
   * into the default branch, which expects an AdViewRegistry.LoaderTask.
   */
  public final int action;
  /**
   * The object the chosen branch acts on. Its runtime type must match the cast in that branch.
   */
  public final Object target;

  /**
   * The target comes first and the code second, which is the reverse of the field order.
   */
  public ActionRunnable(Object obj, int i) {
    this.action = i;
    this.target = obj;
  }

  @Override
  public final void run() {
    // Used only by case 10 to hold the overlay container's height. It stays null when that
    // container is absent.
    Integer num = null;
    switch (this.action) {
      case 0:
        // Cases 0 to 4 only pass the target to a static method of the target's own class and do
        // nothing else here.
        com.inmobi.media.e9.D((com.inmobi.media.e9) this.target);
        return;
      case 1:
        com.inmobi.media.g6.b((com.inmobi.media.g6) this.target);
        return;
      case 2:
        com.inmobi.media.j1.a((com.inmobi.media.j1) this.target);
        return;
      case 3:
        com.inmobi.media.j9.b((com.inmobi.media.j9) this.target);
        return;
      case 4:
        com.inmobi.media.n6.a((com.inmobi.media.n6) this.target);
        return;
      case 5:
        CameraActivity cameraActivity = (CameraActivity) this.target;
        KProperty<Object>[] kPropertyArr = CameraActivity.delegatedProperties;
        // Throws before any field is read if the target is null.
        Intrinsics.checkParameterIsNotNull(cameraActivity, "");
        ProcessCameraProvider processCameraProvider = cameraActivity.cameraProvider;
        // cameraProvider must already be set. If it is not, the branch throws
        // UninitializedPropertyAccessException naming the field, and nothing is unbound.
        if (processCameraProvider == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
          throw null;
        }
        // Unbinding every use case first means the bind below starts with no use cases bound to
        // this provider.
        processCameraProvider.unbindAll();
        ProcessCameraProvider processCameraProvider2 = cameraActivity.cameraProvider;
        if (processCameraProvider2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cameraProvider");
          throw null;
        }
        CameraSelector cameraSelector = cameraActivity.cameraSelector;
        if (cameraSelector == null) {
          Intrinsics.throwUninitializedPropertyAccessException("cameraSelector");
          throw null;
        }
        // Binds the preview and image analysis use cases to the activity's lifecycle with the
        // stored selector. The returned camera is kept on the activity so the focus step below and
        // other code use the same instance.
        Camera bindToLifecycle = processCameraProvider2.bindToLifecycle(cameraActivity, cameraSelector, cameraActivity.preview, cameraActivity.imageAnalysis);
        cameraActivity.camera = bindToLifecycle;
        if (bindToLifecycle != null) {
          // The zoom state is observed with the activity as LiveData owner, so updates stop
          // reaching the listener once the activity is destroyed.
          bindToLifecycle.getCameraInfo().getZoomState().observe(cameraActivity, new ZoomStateObserver(new ZoomStateListener(cameraActivity)));
        }
        View view = cameraActivity.getBinding().pvCamera;
        Intrinsics.checkExpressionValueIsNotNull(view, "pvCamera");
        // The metering point is the centre of the preview view. For a view of 1080 by 1440 pixels
        // it lands at (540, 720). Before layout, getWidth and getHeight return 0, which puts the
        // point at (0, 0).
        float f = 2;
        float width = view.getWidth() / f;
        float height = view.getHeight() / f;
        // Sizing the factory to the view lets the point be given in the view's own pixel
        // coordinates, which the factory maps into the camera's normalised space.
        SurfaceOrientedMeteringPointFactory surfaceOrientedMeteringPointFactory = new SurfaceOrientedMeteringPointFactory(view.getWidth(), view.getHeight());
        MeteringPoint createPoint = surfaceOrientedMeteringPointFactory.createPoint(width, height);
        Intrinsics.checkExpressionValueIsNotNull(createPoint, "createPoint(...)");
        // A builder given only the point uses the library's default metering modes and auto-cancel
        // duration.
        FocusMeteringAction build = new FocusMeteringAction.Builder(createPoint).build();
        Intrinsics.checkExpressionValueIsNotNull(build, "build(...)");
        Camera camera = cameraActivity.camera;
        // If the bind returned no camera, the focus request is skipped and the branch just ends.
        if (camera != null) {
          camera.getCameraControl().startFocusAndMetering(build);
          return;
        }
        return;
      case 6:
        CameraNewActivity cameraNewActivity = (CameraNewActivity) this.target;
        int i = CameraNewActivity.DEFAULT_INDEX;
        Intrinsics.checkParameterIsNotNull(cameraNewActivity, "");
        ActivityCameraNewBinding activityCameraNewBinding = cameraNewActivity.binding;
        if (activityCameraNewBinding != null) {
          // Makes the shot trigger clickable again. If binding was never set, this throws instead.
          activityCameraNewBinding.lavCameraShotStart.setClickable(true);
          return;
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
      case 7:
        PhotoEditActivity photoEditActivity = (PhotoEditActivity) this.target;
        Intrinsics.checkParameterIsNotNull(photoEditActivity, "");
        View editWatermarkView = photoEditActivity.watermarkView;
        // With no watermark view the params are null, so the sizing switch below is skipped
        // entirely.
        ViewGroup.LayoutParams editLayoutParams = editWatermarkView != null ? editWatermarkView.getLayoutParams() : null;
        if (editLayoutParams != null) {
          WatermarkSettingBean watermarkSettingBean = photoEditActivity.mWatermarkSettingBean;
          if (watermarkSettingBean == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWatermarkSettingBean");
            throw null;
          }
          // A null watermark type maps to -1 and falls into default, which leaves the existing
          // params as they are.
          WaterMarkType editWatermarkType = watermarkSettingBean.getWatermarkType();
          // The when-mapping numbers the types from 1 in their declaration order.
          switch (editWatermarkType == null ? -1 : editWatermarkType.ordinal() + 1) {
            case 1: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                // Type 1 caps the stamp layout and fixes the view width at 63.8% of the screen
                // width. On a 1080-pixel-wide screen that is 689.04, which the int cast truncates
                // to 689.
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.638d));
              }
              editLayoutParams.width = (int) (ScreenUtils.screenWidth() * 0.638d);
              // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height follows the content.
              editLayoutParams.height = -2;
              break;
            }
            case 2: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.625d));
              }
              editLayoutParams.width = (int) (ScreenUtils.screenWidth() * 0.625d);
              editLayoutParams.height = -2;
              break;
            }
            case 3: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                // Type 3 uses a fixed 240 dp for both the cap and the width, so it does not scale
                // with the screen width.
                stampLayout.setMaxWidth(ScreenUtils.dpToPx(240.0f));
              }
              editLayoutParams.width = ScreenUtils.dpToPx(240.0f);
              editLayoutParams.height = -2;
              break;
            }
            case 4: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                // Types 4 to 8 only cap the stamp layout's width and let the view wrap its
                // content. For type 7 on a 1080-pixel screen the cap is 0.797 × 1080 = 860.76,
                // truncated to 860.
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.63d));
              }
              editLayoutParams.width = -2;
              editLayoutParams.height = -2;
              break;
            }
            case 5: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.64d));
              }
              editLayoutParams.width = -2;
              editLayoutParams.height = -2;
              break;
            }
            case 6: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.619d));
              }
              editLayoutParams.width = -2;
              editLayoutParams.height = -2;
              break;
            }
            case 7: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.797d));
              }
              editLayoutParams.width = -2;
              editLayoutParams.height = -2;
              break;
            }
            case 8: {
              ConstraintLayout stampLayout = photoEditActivity.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.667d));
              }
              editLayoutParams.width = -2;
              editLayoutParams.height = -2;
              break;
            }
            default:
              break;
          }
        }
        View editWatermarkView2 = photoEditActivity.watermarkView;
        if (editWatermarkView2 != null) {
          // Assigning the params back makes the view request a new layout with the new width.
          editWatermarkView2.setLayoutParams(editLayoutParams);
        }
        TextView editPlaceText = photoEditActivity.placeText;
        if (editPlaceText != null) {
          // Lets the place text grow to as many as 100 lines instead of its previous limit.
          editPlaceText.setMaxLines(100);
        }
        return;
      case 8:
        SearchLocationActivity searchLocationActivity = (SearchLocationActivity) this.target;
        Intrinsics.checkParameterIsNotNull(searchLocationActivity, "");
        // The animation is cleared before the spinner is hidden, so it no longer runs on the view
        // once it is gone.
        searchLocationActivity.getBinding().ivSearchLoading.clearAnimation();
        searchLocationActivity.getBinding().ivSearchLoading.setVisibility(View.GONE);
        return;
      case 9:
        BaseFragment baseFragment = (BaseFragment) this.target;
        int i2 = BaseFragment.zero;
        Intrinsics.checkParameterIsNotNull(baseFragment, "");
        View view2 = baseFragment.watermarkView;
        ViewGroup.LayoutParams layoutParams = view2 != null ? view2.getLayoutParams() : null;
        if (layoutParams != null) {
          // Unlike case 7, the watermark setting is read directly, with no uninitialised-property
          // check.
          WaterMarkType watermarkType = baseFragment.watermarkSetting.getWatermarkType();
          // The when-mapping numbers the types from 1 in their declaration order.
          switch (watermarkType == null ? -1 : watermarkType.ordinal() + 1) {
            case 1: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.638d));
              }
              layoutParams.width = (int) (ScreenUtils.screenWidth() * 0.638d);
              layoutParams.height = -2;
              break;
            }
            case 2: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.625d));
              }
              layoutParams.width = (int) (ScreenUtils.screenWidth() * 0.625d);
              layoutParams.height = -2;
              break;
            }
            case 3: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth(ScreenUtils.dpToPx(240.0f));
              }
              layoutParams.width = ScreenUtils.dpToPx(240.0f);
              layoutParams.height = -2;
              break;
            }
            case 4: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                // In this branch type 4 sets a fixed width of 70% of the screen: 0.7 × 1080 gives
                // 756 pixels. Case 7 instead wraps type 4 under a 63% cap.
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.7d));
              }
              layoutParams.width = (int) (ScreenUtils.screenWidth() * 0.7d);
              layoutParams.height = -2;
              break;
            }
            case 5: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.64d));
              }
              layoutParams.width = -2;
              layoutParams.height = -2;
              break;
            }
            case 6: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.619d));
              }
              layoutParams.width = -2;
              layoutParams.height = -2;
              break;
            }
            case 7: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.797d));
              }
              layoutParams.width = -2;
              layoutParams.height = -2;
              break;
            }
            case 8: {
              ConstraintLayout stampLayout = baseFragment.stampLayout;
              if (stampLayout != null) {
                stampLayout.setMaxWidth((int) (ScreenUtils.screenWidth() * 0.667d));
              }
              layoutParams.width = -2;
              layoutParams.height = -2;
              break;
            }
            default:
              break;
          }
        }
        View view3 = baseFragment.watermarkView;
        if (view3 != null) {
          view3.setLayoutParams(layoutParams);
        }
        TextView textView = baseFragment.placeText;
        if (textView != null) {
          textView.setMaxLines(100);
        }
        View view4 = baseFragment.watermarkView;
        if (view4 != null) {
          // Records how much screen height is left below the watermark after a 4 dp margin. For
          // example, with a screen height of 2340, a watermark height of 400 and dpToPx(4)
          // returning 11, the result is 1929. When there is no watermark view, the stored value is
          // left unchanged.
          CameraApplication.availableHeight = CameraApplication.screenHeight - view4.getHeight() - ScreenUtils.dpToPx(4.0f);
          return;
        }
        return;
      case 10:
        CameraVideoFragment cameraVideoFragment = (CameraVideoFragment) this.target;
        boolean z = CameraVideoFragment.sLayoutLocked;
        Intrinsics.checkParameterIsNotNull(cameraVideoFragment, "");
        FragmentCameraVideoBinding fragmentCameraVideoBinding = cameraVideoFragment.mBinding;
        if (fragmentCameraVideoBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        // The watermark container is given the camera view's left, top, right and bottom, so the
        // overlay covers exactly the preview area.
        RelativeLayout relativeLayout = fragmentCameraVideoBinding.rlVideoWatermark;
        int left = fragmentCameraVideoBinding.cameraViewVideo.getLeft();
        FragmentCameraVideoBinding fragmentCameraVideoBinding2 = cameraVideoFragment.mBinding;
        if (fragmentCameraVideoBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        int top = fragmentCameraVideoBinding2.cameraViewVideo.getTop();
        FragmentCameraVideoBinding fragmentCameraVideoBinding3 = cameraVideoFragment.mBinding;
        if (fragmentCameraVideoBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        int right = fragmentCameraVideoBinding3.cameraViewVideo.getRight();
        FragmentCameraVideoBinding fragmentCameraVideoBinding4 = cameraVideoFragment.mBinding;
        if (fragmentCameraVideoBinding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("mBinding");
          throw null;
        }
        ViewBoundsHelper.setBounds(relativeLayout, left, top, right, fragmentCameraVideoBinding4.cameraViewVideo.getBottom());
        View view5 = cameraVideoFragment.previewContainer;
        ViewGroup.LayoutParams layoutParams2 = view5 != null ? view5.getLayoutParams() : null;
        if (layoutParams2 != null) {
          View view6 = cameraVideoFragment.previewContainer;
          // Replaces the preview container's size rules with its current measured pixel width and
          // height.
          layoutParams2.width = view6 != null ? Integer.valueOf(view6.getWidth()) : null;
        }
        if (layoutParams2 != null) {
          View view7 = cameraVideoFragment.previewContainer;
          layoutParams2.height = view7 != null ? Integer.valueOf(view7.getHeight()) : null;
        }
        View view8 = cameraVideoFragment.previewContainer;
        if (view8 != null) {
          view8.setLayoutParams(layoutParams2);
        }
        View view9 = cameraVideoFragment.overlayContainer;
        ViewGroup.LayoutParams layoutParams3 = view9 != null ? view9.getLayoutParams() : null;
        if (layoutParams3 != null) {
          View view10 = cameraVideoFragment.overlayContainer;
          // The overlay container is given the same treatment as the preview container: its params
          // are set to its current pixel size.
          layoutParams3.width = view10 != null ? Integer.valueOf(view10.getWidth()) : null;
        }
        if (layoutParams3 != null) {
          View view11 = cameraVideoFragment.overlayContainer;
          if (view11 != null) {
            num = Integer.valueOf(view11.getHeight());
          }
          layoutParams3.height = num;
        }
        View view12 = cameraVideoFragment.overlayContainer;
        if (view12 != null) {
          view12.setLayoutParams(layoutParams3);
          return;
        }
        return;
      case 11:
        // Cases 11 and 12, like cases 0 to 4, only pass the target to a static method and do
        // nothing more here.
        b$b.e((com.vungle.ads.b) this.target);
        return;
      case 12:
        ResourceReleaser.release((ResourceReleaser) this.target);
        return;
      default:
        // Any code outside 0 to 12 reaches this branch, which reads stored data for the loader
        // task's context.
        AdViewRegistry.LoaderTask loaderTask = (AdViewRegistry.LoaderTask) this.target;
        Context adUnit = loaderTask.context;
        String xorBytesToString = PermissionIntentFactory.xorDecode(new byte[0], new byte[0]);
        // The preferences file name comes from PrefsNameProvider, and mode 0 is
        // Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = adUnit.getSharedPreferences(PrefsNameProvider.prefsName(adUnit), 0);
        // A missing key gives the empty string, so the transform below always receives a non-null
        // input from this step.
        String string = sharedPreferences.contains(xorBytesToString) ? sharedPreferences.getString(xorBytesToString, "") : "";
        String transform = AdError2.transform(string, loaderTask.context.getPackageName());
        // An empty transform result counts as no cached data. The callback, which must be a
        // DefaultLoadCallback or the cast fails, is told once and then cleared so this task cannot
        // notify it again.
        if (TextUtils.isEmpty(transform)) {
          AdViewRegistry.LoadCallback loadCallback = loaderTask.callback;
          if (loadCallback != null) {
            ((AdViewRegistry.DefaultLoadCallback) loadCallback).onNoCachedData();
          }
          loaderTask.callback = null;
          return;
        }
        AdViewRegistry adViewRegistry = loaderTask.registry;
        Context adUnit2 = loaderTask.context;
        adViewRegistry.getClass();
        // The transformed string is parsed into entries using the task's context. The list and the
        // loader task are then wrapped in a DelayedSaveTask with code 9 and posted to the shared
        // TaskExecutor, so that work happens after this run returns rather than inside it.
        ArrayList arrayList = AdViewRegistry.parseEntries(transform, adUnit2);
        TaskExecutor.getInstance().post(new DelayedSaveTask(9, loaderTask, arrayList));
        return;
    }
  }
}
