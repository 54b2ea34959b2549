/*
 * Runs the capture flow in one Activity. initViews builds the stamp and applies the saved grid,
 * flash icon and ratio. initData obtains the CameraX provider, starts the lens and begins the
 * address lookup, and onClick changes settings. Flash and ratio choices go into one settings
 * object that is read once through a lazy delegate and saved after each change. The shutter passes
 * through an optional countdown to takePhoto, which either hands off to a map snapshot callback or
 * draws the stamp itself, then combineBitmaps, handleCombinedPhoto and onPhotoSaved produce the
 * file and the thumbnail.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.MapView
import com.quarolia.map.gpscamera.pro.ActionRunnable
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.BitmapHolder
import com.quarolia.map.gpscamera.pro.BitmapNamer
import com.quarolia.map.gpscamera.pro.LocationPermissionChecker
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.StoragePaths
import com.quarolia.map.gpscamera.pro.SwitchRunnable
import com.quarolia.map.gpscamera.pro.TaskRunnable2
import com.quarolia.map.gpscamera.pro.WatermarkSnapshotCallback
import com.quarolia.map.gpscamera.pro.base.BaseLocationActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraBinding
import com.quarolia.map.gpscamera.pro.model.CameraSettingBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.KProperty

/**
 * The single-screen camera: a CameraX preview under flash, ratio, switch and timer controls, with
 * a stamp over the preview that shows the address and a small map. A photo is the preview's
 * picture with the stamp drawn where it sits on screen, saved as a JPEG in the photo folder.
 */
class CameraActivity : BaseLocationActivity(), View.OnClickListener {

    companion object {
        /** This screen's delegated properties, as its Java helpers read them. */
        @JvmField
        val delegatedProperties: Array<KProperty<Any>> = arrayOf(CameraActivity::binding)
    }

    /**
     * Delegated to ActivityViewBindingDelegate with the binding class, which is why this property
     * is listed in delegatedProperties.
     */
    val binding: ActivityCameraBinding by ActivityViewBindingDelegate(ActivityCameraBinding::class.java)

    /**
     * Set in initData's provider listener; reading it before that listener runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cameraProvider: ProcessCameraProvider
    lateinit var cameraSelector: CameraSelector

    /**
     * Rebuilt on every startCamera; the old instance is replaced, not reused.
     */
    @JvmField
    var preview: Preview? = null

    @JvmField
    var imageAnalysis: ImageAnalysis? = null

    @JvmField
    var camera: Camera? = null

    /** The stamp, its address line, its small map and the image the map's snapshot is shown in. */
    @JvmField
    var watermarkView: View? = null
    lateinit var tvAddress: TextView
    /**
     * Returned by getMapView, which lets the base class drive the stamp's map.
     */
    private var stampMap: MapView? = null

    @JvmField
    var mapImage: ImageView? = null

    /** Set between onStop and onStart; a photo finished meanwhile is saved but not shown. */
    @JvmField
    var isStopped = false

    /**
     * Starts on the back lens; each switch tap flips it and rebuilds the use cases.
     */
    private var isBackCamera = true
    /**
     * Non-null only while a countdown runs; takePhotoWithTimer uses it to ignore extra shutter
     * taps.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * lazy runs the provider once, on first read, and keeps that object. setFlash and setRatio
     * change it in place and then save it, so the screen and the stored copy match.
     */
    @Suppress("UNCHECKED_CAST")
    private val settings: CameraSettingBean by lazy(CameraActivitySettingsProvider.INSTANCE as () -> CameraSettingBean)

    val hideZoomLabel = Runnable { binding.tvCameraZoomSize.visibility = View.GONE }

    override fun getMapView(): MapView? = stampMap

    /** The stamp's address is DispatchRunnable 18's; the base's lookup only keeps the fix here. */
    override fun getLocationTextView(): TextView? = null

    override fun setupStatusBar(color: Int, darkFont: Boolean) {
        // Ignores both arguments: the bar is always black, with darkFont false.
        super.setupStatusBar(R.color.black, false)
    }

    override fun initViews() {
        // The stamp is in place before the base class hands its map the lifecycle. Inflated without
        // a parent, it takes the container's default (wrap_content) size.
        val stamp = layoutInflater.inflate(R.layout.layout_watermark_default, null)
        tvAddress = stamp.findViewById(R.id.tv_location_place)
        stampMap = stamp.findViewById(R.id.map_google)
        mapImage = stamp.findViewById(R.id.iv_map_google)
        watermarkView = stamp
        val now = Date()
        // All three labels come from one Date so they agree: 24-hour HH:mm, yyyy-MM-dd, and the
        // full weekday name in the device locale.
        stamp.findViewById<TextView>(R.id.tv_mask_time).text = SimpleDateFormat("HH:mm", Locale.getDefault()).format(now)
        stamp.findViewById<TextView>(R.id.tv_mask_date).text = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(now)
        stamp.findViewById<TextView>(R.id.tv_mask_week).text = SimpleDateFormat("EEEE", Locale.getDefault()).format(now)
        // Adding the stamp to rlWatermark places it over the preview; combineBitmaps later reads
        // rlWatermark's position.
        binding.rlWatermark.addView(stamp)
        binding.gvGrid.visibility = if (settings.gridLinesStatus) View.VISIBLE else View.GONE
        // Both read the saved settings, so the screen opens with the last chosen flash icon and
        // ratio.
        updateFlashIcon()
        applyRatio()
        // Only ON_STOP and ON_START change isStopped; other events leave it unchanged.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) isStopped = true
            if (event == Lifecycle.Event.ON_START) isStopped = false
        })
    }

    override fun initData() {
        // getInstance returns a future. The listener runs on the main executor, so cameraProvider
        // is set and startCamera touches views on the main thread.
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            cameraProvider = future.get()
            startCamera()
        }, ContextCompat.getMainExecutor(this))
        // The address is looked up off the main thread and shown on the stamp.
        if (LocationPermissionChecker.hasPermission(this)) {
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnSuccessListener { location ->
                if (location != null) Thread(TaskRunnable2(6, this, location)).start()
            }
        }
    }

    override fun initListeners() {
        binding.ivTakePhoto.setOnClickListener(this)
        binding.ivFlashlight.setOnClickListener(this)
        binding.ivFlashlightOff.setOnClickListener(this)
        binding.ivFlashlightOn.setOnClickListener(this)
        binding.ivFlashlightAuto.setOnClickListener(this)
        binding.ivFlashlightTorch.setOnClickListener(this)
        binding.ivRatio.setOnClickListener(this)
        binding.ivRatioOneOne.setOnClickListener(this)
        binding.ivRatioFourThree.setOnClickListener(this)
        binding.ivRatioNine.setOnClickListener(this)
        binding.ivRatioFullscreen.setOnClickListener(this)
        binding.ivSwitchCamera.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_take_photo -> takePhotoWithTimer()
            // The flash and ratio buttons only show or hide their panels; choosing an option
            // inside also closes the panel.
            R.id.iv_flashlight -> toggle(binding.llCameraFlashlightSetting)
            R.id.iv_flashlight_off -> setFlash(CameraSettingBean.FlashLightStatus.OFF)
            R.id.iv_flashlight_on -> setFlash(CameraSettingBean.FlashLightStatus.ON)
            R.id.iv_flashlight_auto -> setFlash(CameraSettingBean.FlashLightStatus.AUTO)
            R.id.iv_flashlight_torch -> setFlash(CameraSettingBean.FlashLightStatus.TORCH)
            R.id.iv_ratio -> toggle(binding.llCameraRatioSetting)
            R.id.iv_ratio_one_one -> setRatio(CameraSettingBean.CameraRatio.RATIO_1_1)
            R.id.iv_ratio_four_three -> setRatio(CameraSettingBean.CameraRatio.RATIO_3_4)
            R.id.iv_ratio_nine -> setRatio(CameraSettingBean.CameraRatio.RATIO_9_16)
            R.id.iv_ratio_fullscreen -> setRatio(CameraSettingBean.CameraRatio.RATIO_FULL_SCREEN)
            R.id.iv_switch_camera -> {
                isBackCamera = !isBackCamera
                startCamera()
            }
        }
    }

    private fun toggle(view: View) {
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /** Builds the use cases for the chosen lens; ActionRunnable 5 binds them once pvCamera is laid out. */
    private fun startCamera() {
        cameraSelector = if (isBackCamera) CameraSelector.DEFAULT_BACK_CAMERA else CameraSelector.DEFAULT_FRONT_CAMERA
        preview = Preview.Builder().build().also { it.setSurfaceProvider(binding.pvCamera.surfaceProvider) }
        imageAnalysis = ImageAnalysis.Builder().build()
        // Posting waits until pvCamera has been laid out. applyFlash is posted right after it, and
        // posts on one view run in order, so the torch is set after the bind step.
        binding.pvCamera.post(ActionRunnable(this, 5))
        binding.pvCamera.post { applyFlash() }
        // Hidden as soon as the use cases are built, before the posted bind runs.
        binding.ivCameraLoading.visibility = View.GONE
    }

    private fun setFlash(status: CameraSettingBean.FlashLightStatus) {
        // Saved before applying, so the choice survives even when no camera is bound yet.
        settings.flashLightStatus = status
        AppUtils.saveCameraSettings(settings)
        updateFlashIcon()
        binding.llCameraFlashlightSetting.visibility = View.GONE
        applyFlash()
    }

    /** The preview is the photo, so the torch is the only light: always on for TORCH. */
    private fun applyFlash() {
        // OFF, ON and AUTO all pass false. While camera is null, the safe calls skip the call
        // entirely.
        camera?.cameraControl?.enableTorch(settings.flashLightStatus == CameraSettingBean.FlashLightStatus.TORCH)
    }

    private fun updateFlashIcon() {
        binding.ivFlashlight.setImageResource(
            when (settings.flashLightStatus) {
                CameraSettingBean.FlashLightStatus.ON -> R.drawable.icon_flashlight_on
                CameraSettingBean.FlashLightStatus.AUTO -> R.drawable.icon_flashlight_auto
                CameraSettingBean.FlashLightStatus.TORCH -> R.drawable.icon_flashlight_torch
                else -> R.drawable.icon_flashlight_off
            }
        )
    }

    private fun setRatio(ratio: CameraSettingBean.CameraRatio) {
        settings.cameraRatio = ratio
        AppUtils.saveCameraSettings(settings)
        binding.llCameraRatioSetting.visibility = View.GONE
        applyRatio()
    }

    /** Shapes the camera area to the chosen ratio (full screen: the whole window), then keeps the stamp inside it. */
    private fun applyRatio() {
        // Cloning the current constraints first keeps every other view's rules; only rl_camera's
        // rules change before applyTo.
        val set = ConstraintSet()
        set.clone(binding.root)
        val fullScreen = settings.cameraRatio == CameraSettingBean.CameraRatio.RATIO_FULL_SCREEN
        // The ratio string is width:height, so "3:4" on a 1080-px-wide area gives 1440 px of
        // height; null removes the ratio for full screen.
        set.setDimensionRatio(
            R.id.rl_camera,
            when (settings.cameraRatio) {
                CameraSettingBean.CameraRatio.RATIO_1_1 -> "1:1"
                CameraSettingBean.CameraRatio.RATIO_9_16 -> "9:16"
                CameraSettingBean.CameraRatio.RATIO_FULL_SCREEN -> null
                else -> "3:4"
            }
        )
        // Full screen pins both edges to the parent. Otherwise the area starts below
        // rl_top_function, and its bottom is cleared so its height follows the ratio.
        if (fullScreen) {
            set.connect(R.id.rl_camera, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
            set.connect(R.id.rl_camera, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        } else {
            set.connect(R.id.rl_camera, ConstraintSet.TOP, R.id.rl_top_function, ConstraintSet.BOTTOM)
            set.clear(R.id.rl_camera, ConstraintSet.BOTTOM)
        }
        set.applyTo(binding.root)
        // RATIO_1_1 and RATIO_3_4 have their own icons; every other ratio gets the full-screen
        // icon.
        binding.ivRatio.setImageResource(
            when (settings.cameraRatio) {
                CameraSettingBean.CameraRatio.RATIO_1_1 -> R.drawable.icon_ratio_1_1
                CameraSettingBean.CameraRatio.RATIO_3_4 -> R.drawable.icon_ratio_4_3
                else -> R.drawable.icon_ratio_full_screen
            }
        )
        binding.rlWatermark.post(SwitchRunnable(this, 13))
    }

    private fun takePhotoWithTimer() {
        val seconds = settings.cameraSettingTimer
        // A timer of 0 or less shoots at once.
        if (seconds <= 0) {
            takePhoto()
            return
        }
        // A tap during a countdown is ignored rather than starting a second timer.
        if (countDownTimer != null) return
        binding.tvCameraCountDown.visibility = View.VISIBLE
        binding.tvCameraCountDown.text = seconds.toString()
        countDownTimer = object : CountDownTimer(seconds * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up, so 2990 ms left shows 3 and 1990 ms shows 2; plain division would
                // show one less.
                binding.tvCameraCountDown.text = ((millisUntilFinished + 999) / 1000).toString()
            }

            override fun onFinish() {
                // Cleared before shooting so the next tap can start a new countdown.
                countDownTimer = null
                binding.tvCameraCountDown.visibility = View.GONE
                takePhoto()
            }
        }.start()
    }

    /**
     * The preview's picture gets the stamp; with the small map shown and loaded, the map's snapshot
     * goes into the stamp first (WatermarkSnapshotCallback), else the stamp is drawn as it is.
     */
    private fun takePhoto() {
        // PreviewView's bitmap is null when no frame is shown, and the tap then does nothing.
        val photo = binding.pvCamera.bitmap ?: return
        val stamp = watermarkView ?: return
        // All three conditions must hold: the base's googleMap exists, the stamp's map view is
        // visible, and the static MainActivity.isMapLoaded flag is set.
        if (googleMap != null && stampMap?.visibility == View.VISIBLE && MainActivity.isMapLoaded) {
            // The photo and this screen go to the callback, so this call does nothing more.
            googleMap?.snapshot(WatermarkSnapshotCallback(photo, this, BitmapHolder<Bitmap>()))
            return
        }
        // Sized to the stamp's laid-out width and height. ARGB_4444 keeps transparency at two
        // bytes per pixel instead of ARGB_8888's four.
        val mark = Bitmap.createBitmap(stamp.width, stamp.height, Bitmap.Config.ARGB_4444)
        val canvas = Canvas(mark)
        canvas.drawColor(Color.TRANSPARENT)
        stamp.draw(canvas)
        // mark is only read while it is drawn into the copy, so it can be recycled right after.
        handleCombinedPhoto(combineBitmaps(mark, photo))
        mark.recycle()
    }

    /** A copy of the photo with the stamp drawn where it sits on the camera area. */
    fun combineBitmaps(watermark: Bitmap, photo: Bitmap): Bitmap {
        // copy with true gives a mutable bitmap, which Canvas needs; the preview bitmap itself is
        // left untouched.
        val result = photo.copy(Bitmap.Config.ARGB_8888, true)
        // The offset is the stamp container's position minus the camera area's. With rlCamera at
        // top 120 and rlWatermark at top 900, the stamp lands 780 px down the photo.
        Canvas(result).drawBitmap(
            watermark,
            (binding.rlWatermark.left - binding.rlCamera.left).toFloat(),
            (binding.rlWatermark.top - binding.rlCamera.top).toFloat(),
            null
        )
        return result
    }

    /** Saves the stamped photo as a JPEG in today's photo folder. */
    fun handleCombinedPhoto(bitmap: Bitmap) {
        // The path comes back from saveToDir. The bitmap is recycled right after, so callers must
        // not use it again.
        val path = BitmapNamer.saveToDir(bitmap, StoragePaths.getPhotoDir())
        bitmap.recycle()
        // The file is kept in every case; only the thumbnail update is skipped when the screen is
        // finishing, destroyed or stopped.
        if (isFinishing || isDestroyed || isStopped) return
        onPhotoSaved(path)
    }

    /** The newest photo becomes the album thumbnail. */
    fun onPhotoSaved(path: String) {
        // Glide.with(this) ties the load to this Activity, so the load is dropped if the Activity
        // is destroyed.
        Glide.with(this).load(path).into(binding.rivAlbumThumb)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops a pending countdown from calling takePhoto after the screen is gone.
        countDownTimer?.cancel()
    }
}
