/*
 * Wires the camera screen's controls to its two pages and keeps them in step with the device.
 * settings is loaded once and changed in place. Flash and ratio are written back through AppUtils
 * at once, while timer, sound and grid choices from the settings pop stay in that bean for later
 * reads. A photo goes through takePhotoWithTimer and an optional countdown flow; a video starts in
 * startVideo and ends when the video page calls onRecordingSaved. onResume starts location updates
 * and the orientation listener, and onPause stops both and cancels a running countdown. initData
 * and initListeners read binding, so initViews must run first.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import androidx.camera.core.ImageCapture
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.location.LocationRequestCompat
import androidx.lifecycle.lifecycleScope
import com.quarolia.map.gpscamera.pro.ActionRunnable
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.CountDownSuspendLambda
import com.quarolia.map.gpscamera.pro.R
import com.quarolia.map.gpscamera.pro.SwitchRunnable
import com.quarolia.map.gpscamera.pro.TaskRunnable2
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraNewBinding
import com.quarolia.map.gpscamera.pro.formatCoordinates
import com.quarolia.map.gpscamera.pro.model.CameraSettingBean
import com.quarolia.map.gpscamera.pro.view.dialog.TakePhotoSettingPop
import com.quarolia.map.gpscamera.pro.view.fragment.BaseFragment
import com.quarolia.map.gpscamera.pro.view.fragment.CameraFragmentAdapter
import com.quarolia.map.gpscamera.pro.view.fragment.CameraPhotoFragment
import com.quarolia.map.gpscamera.pro.view.fragment.CameraVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * The camera screen: a pager with the photo page (0) and the video page (1) under one set of
 * controls (flash, ratio, switch, timer, settings, stamp, album thumbnail). The pages draw the
 * live stamp; this screen feeds them location fixes and device rotation.
 */
class CameraNewActivity : BaseActivity(), View.OnClickListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in initViews; CameraPageChangeCallback reads it too, and any use before initViews
     * throws.
     */
    lateinit var binding: ActivityCameraNewBinding
    lateinit var cameraPhotoFragment: CameraPhotoFragment
    /**
     * The video page; startVideo, the stop and pause buttons and the video flash and lens buttons
     * all act on it.
     */
    lateinit var timeFragment: CameraVideoFragment

    /**
     * Page order is index 0 photo, 1 video, the same list the adapter shows;
     * CameraPageChangeCallback looks pages up by index and onLocationUpdated updates every entry.
     */
    @JvmField
    val fragments = ArrayList<BaseFragment>()

    /**
     * Starts as the photo page and follows the pager through CameraPageChangeCallback.
     */
    @JvmField
    var currentFragment: BaseFragment? = null

    /** The shutter sound of the last capture; the photo page stops and releases it once saved. */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Loaded once, on first use, through CameraNewActivitySettingsProvider; every later change
     * mutates this same object, and only setFlash and setRatio save it.
     */
    @Suppress("UNCHECKED_CAST")
    private val settings: CameraSettingBean by lazy(CameraNewActivitySettingsProvider.INSTANCE as () -> CameraSettingBean)

    /**
     * Non-null after the first timed shot; takePhotoWithTimer checks isActive so only one
     * countdown runs, and onPause cancels it.
     */
    private var countDownJob: Job? = null
    /**
     * The running-time loop of startVideo; only onRecordingSaved or the end of lifecycleScope
     * stops it.
     */
    private var videoTimeJob: Job? = null
    /**
     * Created in initData but silent until onResume enables it; onPause disables it again.
     */
    private var orientationListener: OrientationEventListener? = null
    /**
     * Receives the RotationAction matching each new bucket from the orientation listener.
     */
    private val rotationListener: RotationEvents.RotationListener = WatermarkRotationListener(this)
    private val locationListener = CameraLocationListener(this)

    /** The device's rotation as the stamp and the saved photo follow it. */
    object OrientationState {
        /** Degrees added to the photo's EXIF rotation when the photo is turned upright. */
        var rotationOffset = 0f
        // Lives in a process-wide object, so it carries over between instances of this screen; it
        // changes only when the orientation listener finds a new bucket.
        var rotation = Rotation.DEGREES_0

        // Declared in the same order as RotationAction; the listener maps one to the other by
        // ordinal, so both lists must stay aligned.
        enum class Rotation { DEGREES_0, DEGREES_270, DEGREES_180, DEGREES_90 }
    }

    class RotationEvents {
        interface RotationListener {
            fun onRotationSelected(rotation: RotationAction)
        }

        /** In the order of OrientationState.Rotation: upright, 270, 180, 90. */
        enum class RotationAction { ROTATE_0, ROTATE_270, ROTATE_180, ROTATE_90 }
    }

    override fun setupStatusBar(color: Int, darkFont: Boolean) {
        // Ignores the requested values: this screen always gets a black status bar without a dark
        // font.
        super.setupStatusBar(R.color.black, false)
    }

    override fun initViews() {
        binding = ActivityCameraNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewPager()
        // Sets only the icon here; the mode itself reaches the photo page in onStartCamera through
        // applyFlash.
        updateFlashIcon(settings.flashLightStatus)
        // Popups, countdown digits, recording controls and the shot animations all start hidden;
        // clicks and recording callbacks show them.
        binding.llCameraFlashlightSetting.visibility = View.GONE
        binding.llCameraRatioSetting.visibility = View.GONE
        binding.tvCameraCountDown.visibility = View.GONE
        binding.groupFunctionRecording.visibility = View.GONE
        binding.lavCameraShotStart.visibility = View.GONE
        binding.lavCameraShotStop.visibility = View.GONE
        // The banner asking for location shows only while fine location is not granted.
        binding.llCameraLocationBanner.visibility =
            if (hasLocationPermission()) View.GONE else View.VISIBLE
    }

    private fun initViewPager() {
        cameraPhotoFragment = CameraPhotoFragment()
        timeFragment = CameraVideoFragment()
        fragments.add(cameraPhotoFragment)
        fragments.add(timeFragment)
        currentFragment = cameraPhotoFragment
        // The adapter gets the same list, so pages appear in list order.
        binding.vpCameraActivity.adapter = CameraFragmentAdapter(this, fragments)
        // Pages change only through the tabs, so a swipe on the preview does not leave the camera.
        binding.vpCameraActivity.isUserInputEnabled = false
        binding.vpCameraActivity.registerOnPageChangeCallback(CameraPageChangeCallback(this))
    }

    override fun initData() {
        // "photoOrVideo" 1 (the video shortcut) opens the video page.
        if (intent.getIntExtra("photoOrVideo", 0) == 1) {
            // Posted, so it runs on a later pass of the main thread's queue rather than during
            // setup.
            binding.tvCameraTabVideo.post(SwitchRunnable(this, 14))
        }
        orientationListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // Unknown comes while the device lies about flat; the last bucket is kept.
                if (orientation == ORIENTATION_UNKNOWN) return
                // Buckets are 90 degrees wide around each axis: 100 gives DEGREES_270, 200
                // DEGREES_180 and 300 DEGREES_90, while 20 and 330 both give DEGREES_0.
                val rotation = when (orientation) {
                    in 45 until 135 -> OrientationState.Rotation.DEGREES_270
                    in 135 until 225 -> OrientationState.Rotation.DEGREES_180
                    in 225 until 315 -> OrientationState.Rotation.DEGREES_90
                    else -> OrientationState.Rotation.DEGREES_0
                }
                // Only a change of bucket notifies: readings of 50 and then 120 both fall in
                // DEGREES_270 and cause one call.
                if (rotation != OrientationState.rotation) {
                    OrientationState.rotation = rotation
                    // Maps by position: DEGREES_180 has ordinal 2, which picks ROTATE_180.
                    rotationListener.onRotationSelected(RotationEvents.RotationAction.values()[rotation.ordinal])
                }
            }
        }
    }

    override fun initListeners() {
        binding.ivTakePhoto.setOnClickListener(this)
        binding.rlAlbumThumb.setOnClickListener(this)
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
        binding.ivCameraSet.setOnClickListener(this)
        binding.llCameraTheme.setOnClickListener(this)
        binding.tvCameraTabPhoto.setOnClickListener(this)
        binding.tvCameraTabVideo.setOnClickListener(this)
        binding.tvCameraLocationAllow.setOnClickListener(this)
        binding.tvCameraLocationCancel.setOnClickListener(this)
        binding.ivCameraVideoTakePicture.setOnClickListener(this)
        binding.lavCameraShotStart.setOnClickListener(this)
        binding.ivCameraVideoPauseRecording.setOnClickListener(this)
        binding.ivVideoFlashLight.setOnClickListener(this)
        binding.ivVideoSwitch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view matches no id and does nothing.
        when (v?.id) {
            R.id.iv_take_photo -> takePhotoWithTimer()
            R.id.rl_album_thumb -> launchActivity(MyPhotoActivity::class.java)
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
                // Flips the lens and restarts the photo camera so the flip takes effect; the video
                // page switches lenses separately through ivVideoSwitch.
                cameraPhotoFragment.isBackCamera = !cameraPhotoFragment.isBackCamera
                cameraPhotoFragment.startCamera()
            }
            R.id.iv_camera_set -> showSettingPop()
            R.id.llCameraTheme -> {
                val intent = Intent(this, WatermarkStampActivity::class.java)
                // The stamp editor gets the current stamp and learns it was opened from the
                // camera.
                intent.putExtra("watermarkBean", AppUtils.getStampBean())
                intent.putExtra("fromCamera", true)
                startActivity(intent)
            }
            R.id.tvCameraTabPhoto -> selectPage(0)
            R.id.tvCameraTabVideo -> selectPage(1)
            // The answer arrives in onRequestPermissionsResult, which checks the permission again
            // rather than this request code.
            R.id.tv_camera_location_allow -> ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), BaseActivity.REQUEST_CODE
            )
            R.id.tv_camera_location_cancel -> binding.llCameraLocationBanner.visibility = View.GONE
            R.id.ivCameraVideoTakePicture -> startVideo()
            // The recording animation doubles as the stop button; startVideo keeps it unclickable
            // for its first second.
            R.id.lavCameraShotStart -> timeFragment.stopRecording()
            R.id.ivCameraVideoPauseRecording -> {
                timeFragment.pauseRecording()
                // Read back after pauseRecording so the button shows the state the page actually
                // ended in.
                binding.ivCameraVideoPauseRecording.isSelected = timeFragment.mPaused
            }
            R.id.ivVideoFlashLight -> {
                val cameraView = timeFragment.mBinding.cameraViewVideo
                // Toggles from the camera view's own state and then reads it back, so the icon
                // follows what the view reports after the change.
                cameraView.setFlashOn(!cameraView.isFlashOn)
                binding.ivVideoFlashLight.setImageResource(
                    if (cameraView.isFlashOn) R.drawable.icon_flashlight_torch else R.drawable.icon_flashlight_off
                )
            }
            R.id.ivVideoSwitch -> timeFragment.mBinding.cameraViewVideo.switchCamera()
        }
    }

    private fun toggle(view: View) {
        // Anything not VISIBLE, GONE or INVISIBLE alike, becomes VISIBLE.
        view.visibility = if (view.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun selectPage(page: Int) {
        // Setting currentItem also fires CameraPageChangeCallback; any page other than 0 gets the
        // video controls.
        binding.vpCameraActivity.currentItem = page
        val photo = if (page == 0) View.VISIBLE else View.GONE
        val video = if (page == 0) View.GONE else View.VISIBLE
        binding.ivTakePhoto.visibility = photo
        binding.rlTopFunction.visibility = photo
        binding.ivCameraVideoTakePicture.visibility = video
        binding.llVideoTopFunction.visibility = video
        binding.tvCameraTabPhoto.setTextColor(ContextCompat.getColor(this, if (page == 0) R.color.color_orange else R.color.white))
        binding.tvCameraTabVideo.setTextColor(ContextCompat.getColor(this, if (page == 0) R.color.white else R.color.color_orange))
    }

    private fun setFlash(status: CameraSettingBean.FlashLightStatus) {
        settings.flashLightStatus = status
        // Saved at once, so the choice holds the next time settings are loaded.
        AppUtils.saveCameraSettings(settings)
        updateFlashIcon(status)
        binding.llCameraFlashlightSetting.visibility = View.GONE
        // Applied right away so the running photo camera uses the new mode.
        applyFlash()
    }

    /** Hands the stored flash mode to the photo page; the torch is a continuous light (null). */
    private fun applyFlash() {
        cameraPhotoFragment.applyFlashMode(
            when (settings.flashLightStatus) {
                CameraSettingBean.FlashLightStatus.ON -> ImageCapture.FLASH_MODE_ON
                CameraSettingBean.FlashLightStatus.AUTO -> ImageCapture.FLASH_MODE_AUTO
                CameraSettingBean.FlashLightStatus.TORCH -> null
                else -> ImageCapture.FLASH_MODE_OFF
            }
        )
    }

    private fun updateFlashIcon(status: CameraSettingBean.FlashLightStatus) {
        binding.ivFlashlight.setImageResource(
            when (status) {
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
        // Restarts the photo camera so the new ratio takes effect; the ratio popup is hidden by
        // onRatioLayoutChanged rather than here.
        cameraPhotoFragment.startCamera()
    }

    private fun showSettingPop() {
        val pop = TakePhotoSettingPop(this)
        pop.setOnSettingClickListener(object : TakePhotoSettingPop.TakePhotoSettingListener {
            override fun onTimerSelected(i: Int) {
                // Held only in the shared bean; takePhotoWithTimer reads it on the next shutter
                // tap.
                settings.cameraSettingTimer = i
            }

            override fun onSoundChanged(soundStatus: Boolean) {
                // Read by onMaskShown at each capture.
                settings.shutterSound = soundStatus
            }

            override fun onGridLinesChanged(gridlinesStatus: Boolean) {
                settings.gridLinesStatus = gridlinesStatus
                // Shows or hides the photo page's grid at once as well as storing the choice.
                cameraPhotoFragment.getPhotoGrid().visibility = if (gridlinesStatus) View.VISIBLE else View.GONE
            }

            override fun onDismiss() {
            }
        })
        // The settings drop down below the top bar.
        pop.a.f = binding.rlTopFunction
        pop.p()
    }

    private fun takePhotoWithTimer() {
        // With a timer of 3, the digits 3, 2, 1 show a second apart and the photo is taken about
        // three seconds after the tap; 0 or less shoots at once.
        val seconds = settings.cameraSettingTimer
        if (seconds <= 0) {
            cameraPhotoFragment.takePhoto()
            return
        }
        // A tap during a running countdown is ignored, so taps never stack photos.
        if (countDownJob?.isActive == true) return
        binding.tvCameraCountDown.visibility = View.VISIBLE
        // The returned job is kept so a second tap and onPause can find it.
        countDownJob = countDownByFlow(seconds, lifecycleScope, { binding.tvCameraCountDown.text = it.toString() }) {
            binding.tvCameraCountDown.visibility = View.GONE
            cameraPhotoFragment.takePhoto()
        }
    }

    /** Emits max, max-1, ... 1 a second apart, then runs onFinish (not when cancelled). */
    private fun countDownByFlow(max: Int, scope: CoroutineScope, onTick: (Int) -> Unit, onFinish: () -> Unit): Job {
        @Suppress("UNCHECKED_CAST")
        val tick = CountDownSuspendLambda(onTick, null) as suspend (Int) -> Unit
        // flowOn moves only the counting loop to Default; onEach, onCompletion and catch run in
        // lifecycleScope's main context, so onTick and onFinish may touch views. A null completion
        // cause means the loop ended normally. The CancellationException from onPause's cancel
        // skips onFinish, so no photo is taken after leaving. catch sits after onCompletion, which
        // therefore still sees an error as its cause and skips onFinish before the error is
        // printed. launchIn ties the job to lifecycleScope, so destroying the screen also ends it.
        return flow {
            // The delay after the last emission means onFinish comes one second after 1 is shown;
            // a max of 0 emits nothing and finishes at once.
            for (i in max downTo 1) {
                emit(i)
                delay(1000)
            }
        }.flowOn(Dispatchers.Default)
            .onEach(tick)
            .onCompletion { if (it == null) onFinish() }
            .catch { CameraErrorLogger.INSTANCE.invoke(it) }
            .launchIn(scope)
    }

    /** The capture flash is shown: plays the shutter sound when it is switched on. */
    fun onMaskShown() {
        if (settings.shutterSound) {
            // Releases the previous player first so at most one is held; create may return null,
            // which the safe calls absorb.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer.create(this, R.raw.shutter)
            mediaPlayer?.start()
        }
    }

    fun onStartCamera() {
        binding.ivCameraLoading.visibility = View.GONE
        // Each camera start gets the stored flash mode handed over again.
        applyFlash()
    }

    fun onRatioLayoutChanged() {
        binding.llCameraRatioSetting.visibility = View.GONE
    }

    /**
     * The record button starts a session: the button turns into the recording animation (a tap on
     * it stops, allowed again a second later, ActionRunnable case 6), the pause button and the
     * running time show.
     */
    private fun startVideo() {
        timeFragment.startRecording()
        binding.ivCameraVideoTakePicture.visibility = View.GONE
        binding.lavCameraShotStop.visibility = View.GONE
        binding.lavCameraShotStart.visibility = View.VISIBLE
        binding.lavCameraShotStart.isClickable = false
        binding.lavCameraShotStart.playAnimation()
        binding.lavCameraShotStart.postDelayed(ActionRunnable(this, 6), 1000)
        // A new session starts unpaused, so the pause button starts unselected.
        binding.ivCameraVideoPauseRecording.isSelected = false
        binding.groupFunctionRecording.visibility = View.VISIBLE
        // Counts whole seconds of recording: after 75 counted seconds the label reads 01:15, and
        // while mPaused holds, the label repeats the same time.
        videoTimeJob = lifecycleScope.launch {
            var seconds = 0
            // The loop has no exit; it ends only when videoTimeJob is cancelled or lifecycleScope
            // ends.
            while (true) {
                // Locale.US keeps the digits Latin whatever the device language.
                binding.tvVideoTime.text = String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
                delay(1000)
                if (!timeFragment.mPaused) seconds++
            }
        }
    }

    /** A recording was stopped and written (by the stop button or by leaving the screen). */
    fun onRecordingSaved(path: String) {
        // Stops the running-time loop; the label keeps its last value while hidden.
        videoTimeJob?.cancel()
        binding.groupFunctionRecording.visibility = View.GONE
        binding.lavCameraShotStart.visibility = View.GONE
        binding.lavCameraShotStop.visibility = View.VISIBLE
        binding.lavCameraShotStop.playAnimation()
        // Leaving the video page also stops a recording; the record button belongs to that page.
        binding.ivCameraVideoTakePicture.visibility =
            if (binding.vpCameraActivity.currentItem == 1) View.VISIBLE else View.GONE
        // Already on the main thread, runOnUiThread runs the task at once; from another thread it
        // is queued.
        runOnUiThread(TaskRunnable2(7, path, this))
    }

    /** A location fix: stamps without a saved place show its coordinates. */
    fun onLocationUpdated(location: Location) {
        for (fragment in fragments) {
            // A stamp with a saved place keeps its text; a page whose placeText is null is
            // skipped.
            if (fragment.watermarkSetting.locationBean == null) {
                fragment.placeText?.text = formatCoordinates(location.latitude, location.longitude)
            }
        }
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun registerCurrentLocation() {
        if (!hasLocationPermission()) return
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Uses GPS when it is enabled, otherwise the network provider, which is not itself
        // checked.
        val provider = if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        // Asks for fixes about every 2000 ms, delivered on the main looper.
        LocationManagerCompat.requestLocationUpdates(
            locationManager, provider, LocationRequestCompat.Builder(2000L).build(), locationListener, mainLooper
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Whatever the request code, a grant now hides the banner and starts updates; a denial
        // changes nothing.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (hasLocationPermission()) {
            binding.llCameraLocationBanner.visibility = View.GONE
            registerCurrentLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Updates run only while the screen is in front; onPause removes them.
        registerCurrentLocation()
        orientationListener?.enable()
    }

    override fun onPause() {
        super.onPause()
        // Cancelling here stops a pending timed photo after the screen is left, and the digits are
        // hidden.
        countDownJob?.cancel()
        binding.tvCameraCountDown.visibility = View.GONE
        orientationListener?.disable()
        LocationManagerCompat.removeUpdates(getSystemService(LOCATION_SERVICE) as LocationManager, locationListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the last shutter player and drops the reference.
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
