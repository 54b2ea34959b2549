/*
 * Runs the still-photo camera screen: it sizes a camera container to the saved aspect ratio,
 * builds CameraX preview and capture use cases, and turns each capture into a stamped photo saved
 * to the photo directory. startCamera reads the ratio setting, reshapes rlCamera with a
 * ConstraintSet and layout params, and builds matching Preview and ImageCapture objects. It then
 * adds CameraPhotoTask as a listener on the provider future, run on the main executor. takePhoto
 * saves a JPEG to the temp directory, rotates it and scales it to the preview size. It then merges
 * it with the watermark view, either through a map snapshot callback or by drawing the view
 * directly, and passes the saved name to showPhoto. takePhoto and applyFlashMode do nothing while
 * the imageCapture or camera fields they use are null; onPause and onDestroy unbind every use
 * case, and onResume posts SwitchRunnable.
 */
package com.quarolia.map.gpscamera.pro.view.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat

import com.google.android.gms.maps.MapView
import com.quarolia.map.gpscamera.pro.AdError2
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.BitmapHolder
import com.quarolia.map.gpscamera.pro.BitmapNamer
import com.quarolia.map.gpscamera.pro.CameraApplication
import com.quarolia.map.gpscamera.pro.CameraLayoutTask
import com.quarolia.map.gpscamera.pro.CameraPhotoRunnable
import com.quarolia.map.gpscamera.pro.CameraPhotoTask
import com.quarolia.map.gpscamera.pro.DelayedSaveTask
import com.quarolia.map.gpscamera.pro.LocationPermissionChecker
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.ScaleListener
import com.quarolia.map.gpscamera.pro.ScreenUtils
import com.quarolia.map.gpscamera.pro.SnapshotCallback
import com.quarolia.map.gpscamera.pro.StoragePaths
import com.quarolia.map.gpscamera.pro.SwitchRunnable
import com.quarolia.map.gpscamera.pro.TouchListener
import com.quarolia.map.gpscamera.pro.WatermarkSnapshotCallback
import com.gyf.immersionbar.ImmersionBar
import com.quarolia.map.gpscamera.pro.databinding.FragmentCameraPhotoBinding
import com.quarolia.map.gpscamera.pro.model.CameraSettingBean
import com.quarolia.map.gpscamera.pro.model.StampPosition
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity
import com.quarolia.map.gpscamera.pro.view.activity.MainActivity
import com.quarolia.map.gpscamera.pro.view.widget.TakePhotoGridView

import org.greenrobot.eventbus.EventBus as EventDispatcher

import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors

class CameraPhotoFragment : BaseFragment() {
    /**
     * Set from the blocking get() in startCamera and used by onPause and onDestroy to unbind all
     * use cases; it stays null until the first startCamera call gets past its isAdded check.
     */
    var cameraProvider: ProcessCameraProvider? = null
    var cameraSelector: CameraSelector? = null
    var preview: Preview? = null
    var imageCapture: ImageCapture? = null
    var camera: Camera? = null
    /**
     * Created in onViewCreated with a ScaleListener bound to this fragment, so it is null before
     * the view exists.
     */
    var scaleGestureDetector: ScaleGestureDetector? = null
    var shouldAttachCamera = false
    var isFlashOn = false
    /**
     * Chooses DEFAULT_BACK_CAMERA or DEFAULT_FRONT_CAMERA on the next startCamera call; changing
     * it alone rebinds nothing.
     */
    var isBackCamera = true
    @JvmField
    val cameraSettings = lazy { AppUtils.getCameraSettings() }
    /**
     * Delegates to cameraSettings, so it returns the cached first read; startCamera instead calls
     * AppUtils.getCameraSettings afresh each time.
     */
    val cameraSettingBean: CameraSettingBean by cameraSettings
    /**
     * Inflated on first access with the fragment's context and no parent, so it must not be
     * touched before the fragment is attached; onCreateView returns this same root on every call.
     */
    val binding: FragmentCameraPhotoBinding by lazy {
        FragmentCameraPhotoBinding.inflate(LayoutInflater.from(requireContext()))
    }

    override fun getStampContainer(): RelativeLayout {
        return binding.rlWatermark
    }

    /**
     * Turns the watermark container 90 degrees and re-anchors it for the current stamp position.
     * Each case rebuilds rlWatermark's constraints, then sets pivot and translation from the
     * measured sizes of rlWatermark and rlCamera, so the result depends on layout having run;
     * before that, widths and heights are 0.
     */
    fun rotateWatermarkTo90() {
        // Returns without any change when the fragment has no context.
        context ?: return
        // Drops the container's touch listener and zeroes pivot and translation so each case
        // starts from the same base; rotation is not reset, so a position outside the five cases
        // keeps any earlier rotation.
        binding.rlWatermark.setOnTouchListener(null)
        binding.rlWatermark.pivotX = 0f
        binding.rlWatermark.pivotY = 0f
        binding.rlWatermark.translationX = 0f
        binding.rlWatermark.translationY = 0f
        when (watermarkSetting.stampPosition) {
            StampPosition.LEFT_BOTTOM -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                // All four edges are cleared before reconnecting so anchors from a previous
                // position cannot remain; every case repeats this.
                constraintSet.clear(binding.rlWatermark.id, ConstraintSet.TOP)
                constraintSet.clear(binding.rlWatermark.id, ConstraintSet.BOTTOM)
                constraintSet.clear(binding.rlWatermark.id, ConstraintSet.START)
                constraintSet.clear(binding.rlWatermark.id, ConstraintSet.END)
                constraintSet.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ScreenUtils.dpToPx(4f)
                )
                constraintSet.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.BOTTOM,
                    binding.rlCamera.id,
                    ConstraintSet.BOTTOM,
                    ScreenUtils.dpToPx(4f)
                )
                constraintSet.applyTo(binding.root)
                // Pivot at the bottom-left corner, lifted by the camera height less 8dp: with
                // rlCamera 1440px tall and 8dp = 24px, translationY = 24 - 1440 = -1416.
                binding.rlWatermark.translationY =
                    ((ScreenUtils.dpToPx(8f) - binding.rlCamera.getHeight()).toFloat())
                binding.rlWatermark.pivotX = 0f
                binding.rlWatermark.pivotY = (binding.rlWatermark.getHeight()).toFloat()
                binding.rlWatermark.setRotation(90.0f)
            }

            StampPosition.LEFT_TOP -> {
                val constraintSet2 = ConstraintSet()
                constraintSet2.clone(binding.root)
                constraintSet2.clear(binding.rlWatermark.id, ConstraintSet.TOP)
                constraintSet2.clear(binding.rlWatermark.id, ConstraintSet.BOTTOM)
                constraintSet2.clear(binding.rlWatermark.id, ConstraintSet.START)
                constraintSet2.clear(binding.rlWatermark.id, ConstraintSet.END)
                constraintSet2.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    ScreenUtils.dpToPx(4f)
                )
                constraintSet2.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.TOP,
                    binding.rlCamera.id,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet2.applyTo(binding.root)
                // Pivot at the top-left corner, shifted right by the camera width less 4dp: a
                // 1080px wide rlCamera with 4dp = 12px gives translationX = 1068.
                binding.rlWatermark.translationX =
                    (binding.rlCamera.getWidth() - ScreenUtils.dpToPx(4f)).toFloat()
                binding.rlWatermark.pivotX = 0f
                binding.rlWatermark.pivotY = 0f
                binding.rlWatermark.setRotation(90.0f)
            }

            StampPosition.MIDDLE -> {
                val constraintSet3 = ConstraintSet()
                constraintSet3.clone(binding.root)
                constraintSet3.clear(binding.rlWatermark.id, ConstraintSet.TOP)
                constraintSet3.clear(binding.rlWatermark.id, ConstraintSet.BOTTOM)
                constraintSet3.clear(binding.rlWatermark.id, ConstraintSet.START)
                constraintSet3.clear(binding.rlWatermark.id, ConstraintSet.END)
                // Centred in the root on both axes and rotated about its own centre, so no
                // translation is needed.
                constraintSet3.centerHorizontally(binding.rlWatermark.id, ConstraintSet.PARENT_ID)
                constraintSet3.centerVertically(binding.rlWatermark.id, ConstraintSet.PARENT_ID)
                constraintSet3.applyTo(binding.root)
                binding.rlWatermark.pivotX = (binding.rlWatermark.width / 2f)
                binding.rlWatermark.pivotY = (binding.rlWatermark.height / 2f)
                binding.rlWatermark.rotation = 90f
            }

            StampPosition.RIGHT_TOP -> {
                val constraintSet5 = ConstraintSet()
                constraintSet5.clone(binding.root)
                constraintSet5.clear(binding.rlWatermark.id, ConstraintSet.TOP)
                constraintSet5.clear(binding.rlWatermark.id, ConstraintSet.BOTTOM)
                constraintSet5.clear(binding.rlWatermark.id, ConstraintSet.START)
                constraintSet5.clear(binding.rlWatermark.id, ConstraintSet.END)
                constraintSet5.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    ScreenUtils.dpToPx(4f)
                )
                constraintSet5.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.TOP,
                    binding.rlCamera.id,
                    ConstraintSet.TOP,
                    0
                )
                constraintSet5.applyTo(binding.root)
                // Pivot at the top-right corner, shifted down by the camera height less 4dp:
                // 1440px and 12px give translationY = 1428.
                binding.rlWatermark.translationY =
                    (binding.rlCamera.getHeight() - ScreenUtils.dpToPx(4f)).toFloat()
                binding.rlWatermark.pivotX = (binding.rlWatermark.getWidth()).toFloat()
                binding.rlWatermark.pivotY = 0f
                binding.rlWatermark.setRotation(90.0f)
            }

            StampPosition.RIGHT_BOTTOM -> {
                val constraintSet6 = ConstraintSet()
                constraintSet6.clone(binding.root)
                constraintSet6.clear(binding.rlWatermark.id, ConstraintSet.TOP)
                constraintSet6.clear(binding.rlWatermark.id, ConstraintSet.BOTTOM)
                constraintSet6.clear(binding.rlWatermark.id, ConstraintSet.START)
                constraintSet6.clear(binding.rlWatermark.id, ConstraintSet.END)
                constraintSet6.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.END,
                    ScreenUtils.dpToPx(4f)
                )
                constraintSet6.connect(
                    binding.rlWatermark.id,
                    ConstraintSet.BOTTOM,
                    binding.rlCamera.id,
                    ConstraintSet.BOTTOM,
                    ScreenUtils.dpToPx(4f)
                )
                constraintSet6.applyTo(binding.root)
                // Pivot at the bottom-right corner, shifted left by the camera width less 8dp:
                // 1080px and 24px give translationX = -1056.
                binding.rlWatermark.translationX =
                    -(binding.rlCamera.getWidth() - ScreenUtils.dpToPx(8f)).toFloat()
                binding.rlWatermark.pivotX = (binding.rlWatermark.getWidth()).toFloat()
                binding.rlWatermark.pivotY = (binding.rlWatermark.getHeight()).toFloat()
                binding.rlWatermark.setRotation(90.0f)
            }

            else -> {}
        }
    }


    /**
     * Supplies rlCamera as the parent layout to the base class.
     */
    override fun getParentLayout(): ConstraintLayout {
        return binding.rlCamera
    }

    /**
     * Returns rlCamera's top edge in pixels within its parent, not a layout resource id; it reads
     * 0 before layout.
     */
    override fun getLayoutResId(): Int {
        return binding.rlCamera.getTop()
    }

    /**
     * Sizes the camera container for the saved ratio and builds new Preview and ImageCapture
     * objects, replacing earlier ones. It does not bind them here; it adds CameraPhotoTask(this,
     * 0) as a listener on the provider future.
     */
    fun startCamera() {
        // Returns before requireContext, which would throw on a detached fragment.
        if (!isAdded) {
            return
        }

        // Read afresh rather than through cameraSettingBean, so a ratio changed since the fragment
        // was created takes effect.
        val cameraSetting: CameraSettingBean = AppUtils.getCameraSettings()
        // The cast requires the host to be a CameraNewActivity; any other host throws
        // ClassCastException.
        if (activity != null) {
            (activity as CameraNewActivity).onStartCamera()
        }
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // get() blocks the calling thread until the provider is ready, so the future is already
        // complete when the listener is added at the end.
        cameraProvider = cameraProviderFuture.get()
        cameraSelector = if (isBackCamera) {
            CameraSelector.DEFAULT_BACK_CAMERA
        } else {
            CameraSelector.DEFAULT_FRONT_CAMERA
        }

        cameraProvider?.let {
            // Ends with no layout change when the device lacks the chosen lens; the !! holds
            // because cameraSelector was assigned just above.
            if (!it.hasCamera(cameraSelector!!)) {
                return
            }
        }

        // Each branch sets rlCamera's width to the screen width and derives its height; any other
        // ratio value leaves the layout, preview and imageCapture as they were.
        when (cameraSetting.cameraRatio) {
            CameraSettingBean.CameraRatio.RATIO_9_16 -> {
                // 9:16
                val cameraConstraintSet = ConstraintSet()
                cameraConstraintSet.clone(binding.root)
                // Only BOTTOM is reconnected after clearing, so the container is anchored to the
                // root's bottom edge.
                cameraConstraintSet.clear(R.id.rl_camera, ConstraintSet.TOP)
                cameraConstraintSet.clear(R.id.rl_camera, ConstraintSet.BOTTOM)
                cameraConstraintSet.connect(
                    R.id.rl_camera,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                cameraConstraintSet.applyTo(binding.root)
                val cameraLayoutParams: ConstraintLayout.LayoutParams =
                    binding.rlCamera.layoutParams as ConstraintLayout.LayoutParams
                cameraLayoutParams.width = ScreenUtils.screenWidth()
                // Integer math, multiplied before dividing: a 1080px screen gives 1080 * 16 / 9 =
                // 1920px, while 1081 gives 17296 / 9 truncated to 1921.
                cameraLayoutParams.height = ScreenUtils.screenWidth() * 16 / 9
                binding.rlCamera.layoutParams = cameraLayoutParams

                val watermarkContainerLayoutParams: ConstraintLayout.LayoutParams =
                    binding.rlWatermark.layoutParams as ConstraintLayout.LayoutParams
                watermarkContainerLayoutParams.bottomMargin = ScreenUtils.dpToPx(4f)
                binding.rlWatermark.layoutParams = watermarkContainerLayoutParams

                // Posted rather than called, so CameraPhotoTask(this, 1) runs on a later pass of
                // the UI thread's queue, not inside this method.
                binding.rlWatermark.post(CameraPhotoTask(this, 1))

                // camera
                preview = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    .setTargetRotation(Surface.ROTATION_0)
                    .build()
                // Preview frames are routed into the pvCamera view's surface provider.
                preview!!.setSurfaceProvider(binding.pvCamera.surfaceProvider)

                // Capture targets the same 16:9 ratio as the preview so the saved frame matches
                // what is shown.
                imageCapture = ImageCapture.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_16_9)
                    .build()
            }

            CameraSettingBean.CameraRatio.RATIO_3_4 -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.clear(R.id.rl_camera, ConstraintSet.TOP)
                constraintSet.clear(R.id.rl_camera, ConstraintSet.BOTTOM)
                constraintSet.connect(
                    R.id.rl_camera,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )

                // Screens narrower than 9:16 also pin the camera to the top
                val screenW: Int = ScreenUtils.screenWidth()
                // Example: 1080x2340 gives about 0.46 < 0.5625, so rlCamera is tied to both top
                // and bottom; 1080x1920 gives exactly 0.5625 and stays bottom-anchored only.
                if (screenW.toFloat() / ScreenUtils.screenHeight().toFloat() < 9f / 16f) {
                    constraintSet.connect(
                        R.id.rl_camera,
                        ConstraintSet.TOP,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.TOP
                    )
                }

                constraintSet.applyTo(binding.root)
                val cameraLayoutParams: ConstraintLayout.LayoutParams =
                    (binding.rlCamera.layoutParams as ConstraintLayout.LayoutParams)
                cameraLayoutParams.width = ScreenUtils.screenWidth()
                // A 1080px wide screen gives 1080 * 4 / 3 = 1440px.
                cameraLayoutParams.height = ScreenUtils.screenWidth() * 4 / 3
                binding.rlCamera.layoutParams = cameraLayoutParams
                val watermarkContainerLayoutParams: ConstraintLayout.LayoutParams =
                    (binding.rlWatermark.layoutParams as ConstraintLayout.LayoutParams)
                watermarkContainerLayoutParams.bottomMargin = ScreenUtils.dpToPx(4f)
                binding.rlWatermark.layoutParams = watermarkContainerLayoutParams
                binding.rlWatermark.post(CameraPhotoTask(this, 1))

                if (activity != null) {
                    val cameraNewActivity = activity as CameraNewActivity
                    if (ScreenUtils.screenWidth().toFloat() / ScreenUtils.screenHeight() >= 9f / 16f) {
                        cameraNewActivity.binding.ivTakePhoto.setImageResource(R.drawable.icon_take_photo)
                        cameraNewActivity.binding.ivWatermark.setImageResource(R.drawable.ic_theme_white)
                    } else {
                        cameraNewActivity.binding.ivTakePhoto.setImageResource(R.drawable.icon_take_photo)
                        cameraNewActivity.binding.ivWatermark.setImageResource(R.drawable.ic_theme_white)
                    }
                    // Tells the host the ratio layout changed, then makes the bottom bar
                    // semi-transparent black and the top and setting bars opaque black.
                    cameraNewActivity.onRatioLayoutChanged()
                    cameraNewActivity.binding.clBottomFunction.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black_tran_35)
                    )
                    cameraNewActivity.binding.rlTopFunction.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    cameraNewActivity.binding.llCameraRatioSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    cameraNewActivity.binding.llCameraSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    cameraNewActivity.binding.llCameraFlashlightSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    // The ratio button shows the 4:3 icon for this branch.
                    cameraNewActivity.binding.ivRatio.setImageResource(R.drawable.icon_ratio_4_3)
                }

                // camera
                preview = Preview.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(Surface.ROTATION_0)
                    .build()
                preview!!.setSurfaceProvider(binding.pvCamera.surfaceProvider)

                imageCapture = ImageCapture.Builder()
                    .setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .build()
            }

            CameraSettingBean.CameraRatio.RATIO_1_1 -> {
                // 1:1
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.clear(R.id.rl_camera, ConstraintSet.TOP)
                constraintSet.clear(R.id.rl_camera, ConstraintSet.BOTTOM)
                // Tied to both top and bottom of the root, with the square size set below.
                constraintSet.connect(
                    R.id.rl_camera,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    R.id.rl_camera,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                constraintSet.applyTo(binding.root)
                val cameraLayoutParams: ConstraintLayout.LayoutParams =
                    binding.rlCamera.layoutParams as ConstraintLayout.LayoutParams
                cameraLayoutParams.width = ScreenUtils.screenWidth()
                // Square: height equals width, e.g. 1080 x 1080.
                cameraLayoutParams.height = ScreenUtils.screenWidth()
                binding.rlCamera.layoutParams = cameraLayoutParams

                val watermarkContainerLayoutParams: ConstraintLayout.LayoutParams =
                    binding.rlWatermark.layoutParams as ConstraintLayout.LayoutParams
                watermarkContainerLayoutParams.bottomMargin = ScreenUtils.dpToPx(4f)
                binding.rlWatermark.layoutParams = watermarkContainerLayoutParams
                binding.rlWatermark.post(CameraPhotoTask(this, 1))

                if (activity != null) {
                    val cameraNewActivity = activity as CameraNewActivity
                    cameraNewActivity.onRatioLayoutChanged()
                    cameraNewActivity.binding.clBottomFunction.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black_tran_35)
                    )
                    cameraNewActivity.binding.rlTopFunction.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    cameraNewActivity.binding.llCameraRatioSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    cameraNewActivity.binding.llCameraSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    cameraNewActivity.binding.llCameraFlashlightSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black)
                    )
                    cameraNewActivity.binding.ivRatio.setImageResource(R.drawable.icon_ratio_1_1)
                    cameraNewActivity.binding.ivTakePhoto.setImageResource(R.drawable.icon_take_photo)
                    cameraNewActivity.binding.ivWatermark.setImageResource(R.drawable.ic_theme_white)
                }

                // Uses a target resolution instead of an aspect ratio; CameraX treats it as a
                // request and may pick a nearby supported size.
                preview = Preview.Builder()
                    .setTargetResolution(
                        Size(
                            ScreenUtils.screenWidth(),
                            ScreenUtils.screenWidth()
                        )
                    )
                    .setTargetRotation(Surface.ROTATION_0)
                    .build()
                preview!!.setSurfaceProvider(binding.pvCamera.surfaceProvider)

                imageCapture = ImageCapture.Builder()
                    .setTargetResolution(
                        Size(
                            ScreenUtils.screenWidth(),
                            ScreenUtils.screenWidth()
                        )
                    )
                    .build()
            }

            CameraSettingBean.CameraRatio.RATIO_FULL_SCREEN -> {
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.root)
                constraintSet.clear(R.id.rl_camera, ConstraintSet.TOP)
                constraintSet.clear(R.id.rl_camera, ConstraintSet.BOTTOM)
                constraintSet.connect(
                    R.id.rl_camera,
                    ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    R.id.rl_camera,
                    ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.TOP
                )
                constraintSet.applyTo(binding.root)

                val params: ConstraintLayout.LayoutParams =
                    (binding.rlCamera.layoutParams as ConstraintLayout.LayoutParams)
                params.width = ScreenUtils.screenWidth()
                // Height leaves out the status bar and 64dp: a 2340px screen with a 72px status
                // bar and 64dp = 192px gives 2076px.
                params.height =
                    ScreenUtils.screenHeight() - ImmersionBar.getStatusBarHeight(requireActivity()) - ScreenUtils.dpToPx(64f)
                binding.rlCamera.layoutParams = params
                val watermarkContainerLayoutParams: ConstraintLayout.LayoutParams =
                    binding.rlWatermark.layoutParams as ConstraintLayout.LayoutParams
                watermarkContainerLayoutParams.bottomMargin = ScreenUtils.dpToPx(4f)
                binding.rlWatermark.layoutParams = watermarkContainerLayoutParams
                // This branch posts CameraPhotoRunnable(this, 0), where the other branches post
                // CameraPhotoTask(this, 1).
                binding.rlWatermark.post(CameraPhotoRunnable(this, 0))

                if (activity != null) {
                    val cameraNewActivity = activity as CameraNewActivity
                    cameraNewActivity.onRatioLayoutChanged()
                    cameraNewActivity.binding.clBottomFunction.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.black_tran_35)
                    )
                    // Top and setting bars are made transparent here, unlike the opaque black set
                    // by the 3:4 and 1:1 branches.
                    cameraNewActivity.binding.rlTopFunction.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.trans)
                    )
                    cameraNewActivity.binding.llCameraSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.trans)
                    )
                    cameraNewActivity.binding.llCameraRatioSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.trans)
                    )
                    cameraNewActivity.binding.llCameraFlashlightSetting.setBackgroundColor(
                        cameraNewActivity.resources.getColor(R.color.trans)
                    )
                    cameraNewActivity.binding.ivRatio.setImageResource(R.drawable.icon_ratio_full_screen)
                    cameraNewActivity.binding.ivTakePhoto.setImageResource(R.drawable.icon_take_photo)
                    cameraNewActivity.binding.ivWatermark.setImageResource(R.drawable.ic_theme_white)
                }

                preview = Preview.Builder()
                    .setTargetResolution(
                        Size(
                            ScreenUtils.screenWidth(),
                            ScreenUtils.screenHeight() - ImmersionBar.getStatusBarHeight(requireActivity()) - ScreenUtils.dpToPx(
                                64f
                            )
                        )
                    )
                    .setTargetRotation(Surface.ROTATION_0)
                    .build()
                preview!!.setSurfaceProvider(binding.pvCamera.surfaceProvider)

                // Capture requests the same computed size as the preview and rlCamera.
                imageCapture = ImageCapture.Builder()
                    .setTargetResolution(
                        Size(
                            ScreenUtils.screenWidth(),
                            ScreenUtils.screenHeight() - ImmersionBar.getStatusBarHeight(requireActivity()) - ScreenUtils.dpToPx(
                                64f
                            )
                        )
                    )
                    .build()
            }

            else -> {}
        }

        // Runs on the main executor, so CameraPhotoTask(this, 0) executes on the UI thread after
        // the use cases above exist.
        cameraProviderFuture.addListener(
            CameraPhotoTask(this, 0),
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    /**
     * Saves a JPEG to the temp directory, then rotates, scales and stamps it on a worker thread;
     * nothing happens while imageCapture is null.
     */
    fun takePhoto() {
        // The name is GpsMapCamera, then the capture time to the second in yyyyMMdd_HHmmss form,
        // then .jpg.
        val fileName =
            "GpsMapCamera" + SimpleDateFormat(
                "yyyyMMdd_HHmmss",
                Locale.CHINA
            ).format(System.currentTimeMillis()) + ".jpg"
        val photoPathName = "${StoragePaths.getTempDir()}${File.separator}$fileName"
        val photoFile = File(photoPathName)
        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // A new single-thread executor per call; the callbacks below run on it, not on the UI
        // thread, so bitmap work stays off the main thread.
        val executor = Executors.newSingleThreadExecutor()
        // Setup image capture listener which is triggered after photo has
        // been taken
        imageCapture?.takePicture(
            outputOptions,
            executor,
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Queued through AdError2.runOnUiThread before the saved file is read.
                    AdError2.runOnUiThread(CameraPhotoTask(this@CameraPhotoFragment, 2))
                    // savedUri is asserted non-null with !!, then turned into a file path that
                    // serves both the EXIF rotation read and the decode.
                    val imgPath = StoragePaths.getPathFromUri(CameraApplication.appContext, output.savedUri!!)
                    var degree = BitmapNamer.readRotation(imgPath)
                    var bitmapSource = BitmapFactory.decodeFile(imgPath)
                    // With a non-zero EXIF angle, the image is rotated by that angle plus
                    // OrientationState.rotationOffset, e.g. 90 + 0 = 90. With 0, no rotation is
                    // applied and the offset is ignored. Both paths then scale to the pvCamera
                    // view's current size.
                    val bitmapScaled: Bitmap? = if (degree != 0f) {
                        //Create a Matrix for the rotation
                        val matrix = Matrix()
                        matrix.postRotate(degree + CameraNewActivity.OrientationState.rotationOffset)
                        // Create the new Bitmap object
                        val resultBitmap = Bitmap.createBitmap(
                            bitmapSource,
                            0,
                            0,
                            bitmapSource.width,
                            bitmapSource.height,
                            matrix,
                            false
                        )
                        BitmapNamer.scaleBitmap(
                            resultBitmap,
                            binding.pvCamera.width,
                            binding.pvCamera.height
                        )
                    } else {
                        BitmapNamer.scaleBitmap(
                            bitmapSource!!,
                            binding.pvCamera.width,
                            binding.pvCamera.height
                        )
                    }

                    // DEGREES_0 saves a file name through a String holder; every other orientation
                    // builds a stamp Bitmap and goes through composeStamp.
                    when (CameraNewActivity.OrientationState.rotation) {
                        CameraNewActivity.OrientationState.Rotation.DEGREES_0 -> {
                            val holder = BitmapHolder<String>()

                            if (watermarkView != null) {
                                // The map snapshot path needs a map, location permission, a
                                // visible mapView and MainActivity.isMapLoaded. Otherwise the
                                // watermark view is rendered on its own.
                                if (this@CameraPhotoFragment.map != null
                                    && LocationPermissionChecker.hasPermission(context)
                                    && mapView?.visibility == View.VISIBLE
                                    && MainActivity.isMapLoaded
                                ) {
                                    // The scaled photo and holder go to WatermarkSnapshotCallback;
                                    // this method does not call showPhoto on this path.
                                    this@CameraPhotoFragment.map?.snapshot(
                                        WatermarkSnapshotCallback(
                                            bitmapScaled,
                                            this@CameraPhotoFragment,
                                            holder
                                        )
                                    )
                                } else {
                                    // ARGB_4444 bitmap sized to the watermark view, cleared to
                                    // transparent so only the view's own pixels show when it draws
                                    // itself.
                                    val stampBitmap =
                                        Bitmap.createBitmap(
                                            watermarkView!!.width,
                                            watermarkView!!.height,
                                            Bitmap.Config.ARGB_4444
                                        )
                                    val canvas2 = Canvas(stampBitmap)
                                    canvas2.drawColor(Color.TRANSPARENT)
                                    watermarkView!!.draw(canvas2)
                                    // copy with mutable true gives a writable bitmap for the
                                    // canvas; if bitmapScaled or its config is null, the stamp is
                                    // not drawn and saveToDir receives null.
                                    val resultBitmapRef =
                                        bitmapScaled?.config?.let { bitmapScaled.copy(it, true) }

                                    val canvas3 = resultBitmapRef?.let {
                                        Canvas(it)
                                    }
                                    // left is relative to the root, and top minus rlCamera.top
                                    // converts it to photo coordinates. Layout positions exclude
                                    // the translation and rotation set in rotateWatermarkTo90.
                                    canvas3?.drawBitmap(
                                        stampBitmap,
                                        binding.rlWatermark.left.toFloat(),
                                        (binding.rlWatermark.top - binding.rlCamera.top).toFloat(),
                                        null
                                    )
                                    // Saved before the recycle calls so the bitmaps are still
                                    // valid while being written.
                                    holder.value =
                                        BitmapNamer.saveToDir(
                                            resultBitmapRef,
                                            StoragePaths.getPhotoDir()
                                        )

                                    resultBitmapRef?.recycle()
                                    stampBitmap.recycle()
                                    bitmapScaled?.recycle()
                                    // Checked after saving, so the file exists even when showPhoto
                                    // is skipped for a finishing or destroyed activity; this
                                    // return also skips the media player release below.
                                    if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
                                        return
                                    }

                                    showPhoto(holder.value)
                                }
                            } else {
                                // Without a watermark view, the scaled photo is saved unchanged.
                                holder.value =
                                    BitmapNamer.saveToDir(bitmapScaled, StoragePaths.getPhotoDir())
                                bitmapScaled?.recycle()
                                showPhoto(holder.value)
                            }

                            // Stop and release the activity's media player
                            val cameraNewActivity: CameraNewActivity = activity as? CameraNewActivity ?: return
                            // Reached on every DEGREES_0 path except the early return above; the
                            // field is set to null after release so later code sees no player.
                            if (cameraNewActivity.mediaPlayer != null) {
                                cameraNewActivity.mediaPlayer!!.stop()
                                cameraNewActivity.mediaPlayer?.release()
                                cameraNewActivity.mediaPlayer = null
                            }
                        }

                        else -> {
                            // For other orientations, nothing is saved or shown unless both the
                            // scaled photo and the watermark view exist.
                            if (bitmapScaled != null && watermarkView != null) {
                                val holder = BitmapHolder<Bitmap>()
                                if (map != null
                                    && LocationPermissionChecker.hasPermission(context)
                                    && mapView?.visibility == View.VISIBLE
                                    && MainActivity.isMapLoaded
                                ) {
                                    // An exception while starting the snapshot is printed, and
                                    // takePhoto then returns without saving anything on this path.
                                    try {
                                        map?.snapshot(
                                            SnapshotCallback(
                                                bitmapScaled,
                                                this@CameraPhotoFragment,
                                                holder
                                            )
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    // Here the holder carries the rendered stamp, which
                                    // composeStamp places by stamp position rather than by the
                                    // on-screen container offsets used for DEGREES_0.
                                    holder.value =
                                        Bitmap.createBitmap(
                                            watermarkView!!.width,
                                            watermarkView!!.height,
                                            Bitmap.Config.ARGB_4444
                                        )
                                    val canvas2 = Canvas(holder.value!!)
                                    canvas2.drawColor(Color.TRANSPARENT)
                                    watermarkView!!.draw(canvas2)
                                    if (holder.value != null) {
                                        showPhoto(composeStamp(holder.value!!, bitmapScaled))
                                        // The stamp is recycled only after composeStamp has saved
                                        // the merged image.
                                        holder.value!!.recycle()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Draws the photo onto a new ARGB_4444 bitmap of the same size, overlays the watermark by
     * stamp position with a 4dp margin, saves it and returns the name from saveToDir. Example with
     * a 1080x1440 photo, a 600x200 stamp and 4dp = 12px: RIGHT_BOTTOM lands at (468, 1228) and
     * MIDDLE at (240, 620).
     */
    fun composeStamp(watermark: Bitmap, photo: Bitmap): String {
        val result = Bitmap.createBitmap(photo.width, photo.height, Bitmap.Config.ARGB_4444)
        var canvas = Canvas(result)
        canvas.drawBitmap(photo, 0f, 0f, null)
        // A position outside these five cases leaves only the photo in the result.
        when (watermarkSetting.stampPosition) {
            StampPosition.LEFT_BOTTOM -> {
                canvas.drawBitmap(
                    watermark,
                    ScreenUtils.dpToPx(4f).toFloat(),
                    (photo.height - watermark.height - ScreenUtils.dpToPx(4f)).toFloat(),
                    null
                )
            }

            StampPosition.RIGHT_BOTTOM -> {
                canvas.drawBitmap(
                    watermark,
                    (photo.width - watermark.width - ScreenUtils.dpToPx(4f)).toFloat(),
                    (photo.height - watermark.height - ScreenUtils.dpToPx(4f)).toFloat(),
                    null
                )
            }

            StampPosition.LEFT_TOP -> {
                canvas.drawBitmap(
                    watermark,
                    ScreenUtils.dpToPx(4f).toFloat(),
                    ScreenUtils.dpToPx(4f).toFloat(),
                    null
                )
            }

            StampPosition.RIGHT_TOP -> {
                canvas.drawBitmap(
                    watermark,
                    (photo.width - watermark.width - ScreenUtils.dpToPx(4f)).toFloat(),
                    ScreenUtils.dpToPx(4f).toFloat(),
                    null
                )
            }

            StampPosition.MIDDLE -> {
                canvas.drawBitmap(
                    watermark,
                    (photo.width - watermark.width) / 2f,
                    (photo.height - watermark.height) / 2f,
                    null
                )
            }

            else -> {}
        }

        // Saved before recycle, since a recycled bitmap cannot be written; the watermark and photo
        // passed in are not recycled here.
        val imageName: String = BitmapNamer.saveToDir(result, StoragePaths.getPhotoDir())

        result.recycle()
        return imageName
    }

    /**
     * Returns only when the fragment is added and its activity is finishing; a detached fragment
     * falls through and still queues DelayedSaveTask(5, photoName, this).
     */
    fun showPhoto(photoName: String?) {
        if (isAdded && requireActivity().isFinishing) {
            return
        }
        AdError2.runOnUiThread(DelayedSaveTask(5, photoName, this))
    }

    /**
     * null turns the torch on and leaves imageCapture's flash mode as it is; any other value
     * becomes the capture flash mode and turns the torch off. Each call does nothing while camera
     * or imageCapture is null.
     */
    fun applyFlashMode(flash: Int?) {
        if (flash == null) {
            camera?.cameraControl?.enableTorch(true)
        } else {
            imageCapture?.flashMode = flash
            camera?.cameraControl?.enableTorch(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // applyWatermark runs before super.onCreate.
        applyWatermark()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unbinds every use case from the provider, as onPause also does.
        cameraProvider?.let {
            it.unbindAll()
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters from the event bus and unbinds the camera; onResume registers again and
        // posts a restart, so registration follows the resumed state.
        EventDispatcher.getDefault().unregister(this)
        cameraProvider?.let {
            it.unbindAll()
        }
    }

    override fun onResume() {
        super.onResume()
        EventDispatcher.getDefault().register(this)
        // Posted on pvCamera, so SwitchRunnable(this, 18) runs on a later pass of the UI thread's
        // queue.
        binding.pvCamera.post(SwitchRunnable(this@CameraPhotoFragment, 18))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the lazily inflated root; inflater and container are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The detector is created before the touch listener is set on pvCamera.
        scaleGestureDetector = ScaleGestureDetector(requireContext(), ScaleListener(this))
        binding.pvCamera.setOnTouchListener(TouchListener(this, 3))

        // CameraLayoutTask(this, 0) is posted on rlWatermark, so it runs after this callback
        // returns.
        binding.rlWatermark.post(CameraLayoutTask(this, 0))
    }

    /**
     * Returns the inherited mapView, which may be null.
     */
    override fun getMapView(): MapView? {
        return mapView
    }

    override fun getPhotoGrid(): TakePhotoGridView {
        return binding.gvGrid
    }

    /**
     * Gives the base class tvCameraZoomSize as its hideable text view.
     */
    override fun getHideableView(): TextView {
        return binding.tvCameraZoomSize
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
