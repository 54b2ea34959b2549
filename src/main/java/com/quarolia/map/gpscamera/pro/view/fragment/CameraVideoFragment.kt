/*
 * Runs the video camera screen: a camera preview, an optional map, a grid and a stamp
 * (rlVideoWatermark) that can sit in one of five positions and be turned by 90, 180 or 270
 * degrees. The binding is inflated in onCreate, and its views answer the BaseFragment hooks such
 * as getStampContainer and getPhotoGrid. A recording moves from startRecording, through any number
 * of pauseRecording toggles, to stopRecording, which onPause also calls. While a session runs, the
 * shared sLayoutLocked flag makes layoutWatermark and the rotate methods return at once, so the
 * stamp keeps the place it had when recording began.
 */
package com.quarolia.map.gpscamera.pro.view.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.quarolia.map.gpscamera.pro.ActionRunnable
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.AudioEncoder
import org.greenrobot.eventbus.EventBus as EventHub
import com.quarolia.map.gpscamera.pro.MediaEncoder
import com.quarolia.map.gpscamera.pro.ScreenUtils
import com.quarolia.map.gpscamera.pro.VideoEncoder
import com.quarolia.map.gpscamera.pro.ViewBoundsHelper
import com.quarolia.map.gpscamera.pro.WatermarkCoroutine
import com.quarolia.map.gpscamera.pro.databinding.FragmentCameraVideoBinding
import com.quarolia.map.gpscamera.pro.model.StampPosition
import com.quarolia.map.gpscamera.pro.view.activity.CameraNewActivity
import com.quarolia.map.gpscamera.pro.view.activity.MainActivity
import com.quarolia.map.gpscamera.pro.view.widget.TakePhotoGridView
import com.quarolia.map.gpscamera.pro.VideoMuxerWrapper
import kotlinx.coroutines.launch

class CameraVideoFragment : BaseFragment() {
    /**
     * Holds the session that is recording. It is set at the end of startRecording and cleared by
     * stopRecording, and pauseRecording does nothing while it is null.
     */
    var mRecordingSession: VideoMuxerWrapper? = null
    /**
     * Passes the video encoder to the camera view while it runs and takes it away when it stops.
     * Audio encoders reach both callbacks too, but the type checks skip them.
     */
    val mEncoderListener = object : MediaEncoder.Listener {
        override fun onStart(encoder: MediaEncoder) {
            if (encoder is VideoEncoder) {
                mBinding.cameraViewVideo.setVideoEncoder(encoder)
            }
        }

        override fun onStop(encoder: MediaEncoder) {
            if (encoder is VideoEncoder) {
                mBinding.cameraViewVideo.setVideoEncoder(null)
            }
        }
    }

    /**
     * True only while a session is paused. startRecording and onResume set it to false, and
     * pauseRecording flips it.
     */
    var mPaused = false

    /** Read by ActionRunnable case 10, which fixes their size once the stamp is laid out. */
    @JvmField
    var previewContainer: View? = null
    @JvmField
    var overlayContainer: View? = null

    /**
     * The binding is inflated here, with no parent, before super.onCreate, so it already exists
     * for the base class and for every later callback. onCreateView only hands back its root.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = FragmentCameraVideoBinding.inflate(LayoutInflater.from(context))
        super.onCreate(savedInstanceState)
    }

    override fun getParentLayout(): ConstraintLayout {
        return mBinding.clCameraViewContainer
    }

    /**
     * Zero, because the view comes from the binding and not from a layout resource.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun getPhotoGrid(): TakePhotoGridView {
        return mBinding.gvCameraVideo
    }

    override fun getMapView(): MapView? {
        return mapView
    }

    override fun getStampContainer(): RelativeLayout {
        return mBinding.rlVideoWatermark
    }

    override fun getHideableView(): TextView {
        return mBinding.tvCameraVideoZoomSize
    }

    override fun onMapReady(googleMap: GoogleMap) {
        super.onMapReady(googleMap)
        // The stamp is built only when a watermark view exists and the map is showing. It is also
        // gated by MainActivity.isMapLoaded.
        if (watermarkView == null || mapView?.visibility != View.VISIBLE) {
            return
        }
        if (MainActivity.isMapLoaded) {
            // lifecycleScope ties the coroutine to this fragment's lifecycle, so it is cancelled
            // when the fragment is destroyed.
            lifecycleScope.launch(block = WatermarkCoroutine(this@CameraVideoFragment))
        }
    }

    /**
     * Set once in onCreate. rotateWatermark90 checks isInitialized before touching it; the other
     * methods assume it is already set.
     */
    lateinit var mBinding: FragmentCameraVideoBinding

    /**
     * Returns the same root view on every call. The inflater and container passed in are not used.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return mBinding.root
    }

    /**
     * The order of steps matters here.
     */
    override fun onPause() {
        super.onPause()
        // Stopping first ends any session and hands its file to the host activity while the camera
        // view is still running.
        stopRecording()
        mBinding.cameraViewVideo.onPause()
        // Pairs with the register call in onResume, so this fragment receives events only while it
        // is resumed.
        EventHub.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        mBinding.cameraViewVideo.onResume()
        EventHub.getDefault().register(this)
        // Clears a paused flag that may remain from a session which onPause has already ended.
        mPaused = false
        // The grid's visibility is read from the camera settings on each resume, so a change made
        // on another screen shows as soon as this one returns.
        if (AppUtils.getCameraSettings().gridLinesStatus) {
            mBinding.gvGridVideo.visibility = View.VISIBLE
        } else {
            mBinding.gvGridVideo.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // post runs the action from the stamp's message queue after the current pass, when the
        // stamp has been measured and placed.
        mBinding.rlVideoWatermark.post(ActionRunnable(this, 10))
    }


    /**
     * Anchors the stamp to the corner named by the stamp position, sets it upright and clears any
     * turn left by the rotate methods. Each branch clones the root's constraints, clears all four
     * sides of the stamp, connects the new sides and applies the set. It returns at once while a
     * recording holds the layout lock.
     */
    fun layoutWatermark() {
        if (sLayoutLocked) return

        // Update watermark position
        when (watermarkSetting.stampPosition) {
            StampPosition.LEFT_BOTTOM -> {
                // Copies the root's current constraints so that only the stamp's constraints
                // change when the set is applied.
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                // All four sides are cleared first. A side kept from an earlier position, such as
                // TOP, would otherwise stay pulled together with the new BOTTOM, and the stamp
                // would end up centred between them.
                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                // The horizontal side is tied to the stamp's parent and the vertical side to the
                // camera container. Both use a 4dp margin, so with 4dp = 10px the stamp sits 10px
                // in from the left and 10px up from the container's bottom.
                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    START,
                    ScreenUtils.dpToPx(4f)
                )
                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    ScreenUtils.dpToPx(4f)
                )

                // applyTo updates the layout params and asks for a new layout pass, so the stamp
                // moves on the next pass, not at this line.
                layoutParams.applyTo(mBinding.root)

                // The pivot, offset and turn are set back to zero, because a rotate method may
                // have left the stamp turned and shifted off its anchor.
                mBinding.rlVideoWatermark.pivotX = 0f
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.translationX = 0f
                mBinding.rlVideoWatermark.translationY = 0f
                mBinding.rlVideoWatermark.rotation = 0f
            }

            // Mirrors LEFT_BOTTOM, but the stamp's END is tied to the parent's END with the same
            // 4dp margins.
            StampPosition.RIGHT_BOTTOM -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    END,
                    PARENT_ID,
                    END,
                    ScreenUtils.dpToPx(4f)
                )
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    ScreenUtils.dpToPx(4f))
                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.pivotX = 0f
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.translationX = 0f
                mBinding.rlVideoWatermark.translationY = 0f
                mBinding.rlVideoWatermark.rotation = 0f
            }

            // The stamp is centred on its parent on both axes, with no margin.
            StampPosition.MIDDLE -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.centerHorizontally(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.centerVertically(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.pivotX = 0f
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.translationX = 0f
                mBinding.rlVideoWatermark.translationY = 0f
                mBinding.rlVideoWatermark.rotation = 0f
            }

            // Anchored to the right and to the container's top, each with 4dp.
            StampPosition.RIGHT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    END,
                    PARENT_ID,
                    END,
                    ScreenUtils.dpToPx(4f))
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    TOP,
                    mBinding.clCameraViewContainer.id,
                    TOP,
                    ScreenUtils.dpToPx(4f))
                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.pivotX = 0f
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.translationX = 0f
                mBinding.rlVideoWatermark.translationY = 0f
                mBinding.rlVideoWatermark.rotation = 0f
            }

            // Anchored to the left and to the container's top, each with 4dp.
            StampPosition.LEFT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    START,
                    ScreenUtils.dpToPx(4f)
                )
                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    TOP,
                    mBinding.clCameraViewContainer.id,
                    TOP,
                ScreenUtils.dpToPx(4f)
                )

                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.pivotX = 0f
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.translationX = 0f
                mBinding.rlVideoWatermark.translationY = 0f
                mBinding.rlVideoWatermark.rotation = 0f
            }

            else -> {}
        }

        // Runs for every position, including the empty else branch. It passes the camera view's
        // current edges, which come from the last layout pass.
        ViewBoundsHelper.setBounds(
            mBinding.rlVideoWatermark,
            mBinding.cameraViewVideo.left,
            mBinding.cameraViewVideo.top,
            mBinding.cameraViewVideo.right,
            mBinding.cameraViewVideo.bottom
        )
    }

    /**
     * Turns the stamp 90° clockwise. The stamp is still anchored to its chosen corner, and its
     * offset and pivot are chosen so that the turned box moves to another corner. The translations
     * use the camera view's size, while the anchors use the parent and the container, so each
     * corner worked out below holds when the camera view fills them both.
     */
    fun rotateWatermark90() {
        if (sLayoutLocked) {
            return
        }

        // This is the only rotate method that guards against being called before onCreate has set
        // the binding.
        if (!::mBinding.isInitialized) {
            return
        }

        // Drops any touch handling on the stamp, so it stops responding to touches while it is
        // turned.
        mBinding.rlVideoWatermark.setOnTouchListener(null)

        // Every branch starts from zero offset and pivot. This lets MIDDLE set only its pivot, and
        // stops a branch that sets one axis from inheriting the other axis from an earlier turn.
        mBinding.rlVideoWatermark.pivotX = 0f
        mBinding.rlVideoWatermark.pivotY = 0f
        mBinding.rlVideoWatermark.translationX = 0f
        mBinding.rlVideoWatermark.translationY = 0f

        // Rotate watermark, handle position changes
        when (watermarkSetting.stampPosition) {
            // Pivot at the lower left corner. After the clockwise turn, the box hangs down from
            // that point along the left edge, with its former height now lying along x.
            StampPosition.LEFT_BOTTOM -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    START,
                    ScreenUtils.dpToPx(4f)
                )
                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    ScreenUtils.dpToPx(4f)
                )

                layoutParams.applyTo(mBinding.root)

                // With camera height 1600 and 8dp = 20px, the pivot, which starts 10px above the
                // container's bottom, is lifted 1580px. It ends 10px below the top, so the turned
                // box runs down the left side from near the top.
                mBinding.rlVideoWatermark.translationY =
                    -(mBinding.cameraViewVideo.height.toFloat() - ScreenUtils.dpToPx(8f))
                mBinding.rlVideoWatermark.pivotX = 0f
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height.toFloat()
                mBinding.rlVideoWatermark.rotation = 90f
            }

            // Pivot at the lower right corner. After the turn, the box extends right and up from
            // that point.
            StampPosition.RIGHT_BOTTOM -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    END,
                    PARENT_ID,
                    END,
                    ScreenUtils.dpToPx(4f)
                )
                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    ScreenUtils.dpToPx(4f)
                )

                layoutParams.applyTo(mBinding.root)

                // With camera width 900 and 8dp = 20px, the pivot moves 880px left, from 10px
                // inside the right edge to 10px inside the left edge. The box then stands in the
                // lower left corner.
                mBinding.rlVideoWatermark.translationX =
                    -(mBinding.cameraViewVideo.width.toFloat() - ScreenUtils.dpToPx(8f))
                mBinding.rlVideoWatermark.pivotX = mBinding.rlVideoWatermark.width.toFloat()
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height.toFloat()
                mBinding.rlVideoWatermark.rotation = 90f
            }

            StampPosition.MIDDLE -> {
                /**
                 * Middle not change
                 */
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.centerHorizontally(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.centerVertically(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.applyTo(mBinding.root)

                // The pivot sits at the centre, so the stamp turns in place, and the offset stays
                // zero from the reset above.
                mBinding.rlVideoWatermark.pivotX = mBinding.rlVideoWatermark.width / 2f
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height / 2f
                mBinding.rlVideoWatermark.rotation = 90f
            }

            // Pivot at the upper right corner. After the turn, the box extends left and up from
            // that point.
            StampPosition.RIGHT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    END,
                    PARENT_ID,
                    END,
                    ScreenUtils.dpToPx(4f)
                )
                // The top margin is 0 here, because the 4dp inset comes from the translation
                // below.
                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    TOP,
                    mBinding.clCameraViewContainer.id,
                    TOP,
                    0
                )

                layoutParams.applyTo(mBinding.root)

                // With camera height 1600 and 4dp = 10px, the pivot drops 1590px to 10px above the
                // bottom. The box then stands in the lower right corner.
                mBinding.rlVideoWatermark.translationY =
                    mBinding.cameraViewVideo.height.toFloat() - ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.pivotX = mBinding.rlVideoWatermark.width.toFloat()
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.rotation = 90f
            }

            // Pivot at the upper left corner. After the turn, the box extends left and down from
            // that point.
            StampPosition.LEFT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    START,
                    ScreenUtils.dpToPx(4f)
                )
                layoutParams.connect(
                    mBinding.rlVideoWatermark.id,
                    TOP,
                    mBinding.clCameraViewContainer.id,
                    TOP,
                    0
                )

                layoutParams.applyTo(mBinding.root)

                // With camera width 900 and 4dp = 10px, the pivot moves 890px right to the right
                // edge. The box then extends left from there, so it hugs the upper right corner.
                mBinding.rlVideoWatermark.translationX =
                    mBinding.cameraViewVideo.width.toFloat() - ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.pivotX = 0f
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.rotation = 90f
            }

            else -> {}
        }
    }

    /**
     * Turns the stamp 270° clockwise, which is a quarter turn counter-clockwise. Each corner
     * anchor is mapped to another corner by its constraints, offset and pivot. Unlike
     * rotateWatermark90, it does not check that the binding has been set.
     */
    fun rotateWatermark270() {
        if (sLayoutLocked) {
            return
        }

        // The same touch and transform reset as in rotateWatermark90.
        mBinding.rlVideoWatermark.setOnTouchListener(null)

        mBinding.rlVideoWatermark.pivotX = 0f
        mBinding.rlVideoWatermark.pivotY = 0f
        mBinding.rlVideoWatermark.translationX = 0f
        mBinding.rlVideoWatermark.translationY = 0f

        when (watermarkSetting.stampPosition) {
            // START is tied to the parent's END, so before the turn the stamp begins at the
            // parent's right edge and lies outside it.
            StampPosition.LEFT_BOTTOM -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    END,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    ScreenUtils.dpToPx(4f))

                layoutParams.applyTo(mBinding.root)

                // The pivot is 4dp left of the box and at its bottom. Turning counter-clockwise
                // about it brings the box back inside, 4dp from the right edge, with its lower end
                // a further 4dp up. With 4dp = 10px, that lower end sits 20px above the
                // container's bottom.
                mBinding.rlVideoWatermark.pivotX = ScreenUtils.dpToPx(-4f).toFloat()
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height.toFloat()
                mBinding.rlVideoWatermark.rotation = 270f
            }

            // Uses the same anchors, pivot and turn as LEFT_BOTTOM, which would put the box in the
            // lower right corner. The lift below moves it up to the upper right corner.
            StampPosition.RIGHT_BOTTOM -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    END,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    ScreenUtils.dpToPx(4f))

                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.pivotX = ScreenUtils.dpToPx(-4f).toFloat()
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height.toFloat()
                mBinding.rlVideoWatermark.rotation = 270f
                // After the 270° turn, the vertical extent is the watermark's width. With camera
                // height 1600, width 600 and 4dp = 10px, the box moves up 1000 less four 4dp
                // insets, 960, so its upper end sits 8dp below the container's top, as RIGHT_TOP.
                val translationY = mBinding.cameraViewVideo.height - mBinding.rlVideoWatermark.width - 4 * ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.translationY = -translationY.toFloat()
            }

            StampPosition.MIDDLE -> {
                /**
                 * Middle not change
                 */
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.centerHorizontally(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.centerVertically(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.applyTo(mBinding.root)

                // Turns about the centre, with no offset.
                mBinding.rlVideoWatermark.pivotX = mBinding.rlVideoWatermark.width / 2f
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height / 2f
                mBinding.rlVideoWatermark.rotation = 270f
            }

            // Anchored at the right with margin 0 and 4dp below the container's top.
            StampPosition.RIGHT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    END,
                    PARENT_ID,
                    END,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    TOP,
                    mBinding.clCameraViewContainer.id,
                    TOP,
                    ScreenUtils.dpToPx(4f))

                layoutParams.applyTo(mBinding.root)

                // The pivot lies 4dp beyond the box's right side. Shifting left by the whole
                // camera width, such as 900px, puts that point 4dp inside the left edge. The
                // counter-clockwise turn then lays the box downward from 8dp below the top, in the
                // upper left corner.
                mBinding.rlVideoWatermark.translationX = -mBinding.cameraViewVideo.width.toFloat()
                mBinding.rlVideoWatermark.pivotX = mBinding.rlVideoWatermark.width.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.pivotY = 0f
                mBinding.rlVideoWatermark.rotation = 270f
            }

            // This position is anchored at the bottom, not the top, because after the turn the box
            // rises from the bottom edge.
            StampPosition.LEFT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    START,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    ScreenUtils.dpToPx(4f))

                layoutParams.applyTo(mBinding.root)

                // The pivot x comes from the stamp's left position as of the last completed
                // layout, since applyTo above has not been laid out yet. When that is 0, the turn
                // about the lower left corner moves the box left by its own height, and this shift
                // of the same height brings it back flush with the left edge.
                mBinding.rlVideoWatermark.translationX = mBinding.rlVideoWatermark.height.toFloat()
                mBinding.rlVideoWatermark.pivotX = mBinding.rlVideoWatermark.left.toFloat()
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height.toFloat()
                mBinding.rlVideoWatermark.rotation = 270f
            }

            else -> {}
        }
    }

    /**
     * Turns the stamp upside down and sends it to the opposite corner, with a 4dp inset. All
     * margins are 0 here, so both insets come from the pivot and translation values.
     */
    fun rotateWatermark180() {
        if (sLayoutLocked) {
            return
        }

        mBinding.rlVideoWatermark.setOnTouchListener(null)

        mBinding.rlVideoWatermark.pivotX = 0f
        mBinding.rlVideoWatermark.pivotY = 0f
        mBinding.rlVideoWatermark.translationX = 0f
        mBinding.rlVideoWatermark.translationY = 0f

        when (watermarkSetting.stampPosition) {
            // The pivot is 4dp outside the box's lower left corner. Shifting by the full camera
            // size plus 4dp carries that point to the container's upper right corner.
            StampPosition.LEFT_BOTTOM -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    START,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    0)

                layoutParams.applyTo(mBinding.root)

                // With width 900, height 1600 and 4dp = 10px, the stamp moves 910px right and
                // 1610px up. After the half turn it spans from 10px below the top and stops 10px
                // short of the right edge.
                mBinding.rlVideoWatermark.translationY =
                    -(mBinding.cameraViewVideo.height.toFloat() + ScreenUtils.dpToPx(4f))
                mBinding.rlVideoWatermark.translationX =
                    mBinding.cameraViewVideo.width.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.pivotX = -ScreenUtils.dpToPx(4f).toFloat()
                mBinding.rlVideoWatermark.pivotY =
                    mBinding.rlVideoWatermark.height.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.rotation = 180f
            }

            // The pivot is 4dp outside the lower right corner, and the shifts carry it to the
            // container's upper left corner. The half turn leaves the box 4dp in from both the
            // left edge and the top.
            StampPosition.RIGHT_BOTTOM -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    END,
                    PARENT_ID,
                    END,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    BOTTOM,
                    mBinding.clCameraViewContainer.id,
                    BOTTOM,
                    0)

                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.translationX =
                    -(mBinding.cameraViewVideo.width.toFloat() + ScreenUtils.dpToPx(4f))
                mBinding.rlVideoWatermark.translationY =
                    -(mBinding.cameraViewVideo.height.toFloat() + ScreenUtils.dpToPx(4f))
                mBinding.rlVideoWatermark.pivotX =
                    mBinding.rlVideoWatermark.width.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.pivotY =
                    mBinding.rlVideoWatermark.height.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.rotation = 180f
            }

            // The half turn about the centre keeps the stamp in place.
            StampPosition.MIDDLE -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.centerHorizontally(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.centerVertically(mBinding.rlVideoWatermark.id, PARENT_ID)
                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.pivotX = mBinding.rlVideoWatermark.width / 2f
                mBinding.rlVideoWatermark.pivotY = mBinding.rlVideoWatermark.height / 2f
                mBinding.rlVideoWatermark.rotation = 180f
            }

            // The pivot is 4dp outside the upper right corner and is carried to the container's
            // lower left corner. The box ends 4dp in from the left edge and 4dp up from the
            // bottom.
            StampPosition.RIGHT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    END,
                    PARENT_ID,
                    END,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    TOP,
                    mBinding.clCameraViewContainer.id,
                    TOP,
                    0)

                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.translationY =
                    mBinding.cameraViewVideo.height.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.translationX =
                    -(mBinding.cameraViewVideo.width.toFloat() + ScreenUtils.dpToPx(4f))
                mBinding.rlVideoWatermark.pivotX =
                    mBinding.rlVideoWatermark.width.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.pivotY = -ScreenUtils.dpToPx(4f).toFloat()
                mBinding.rlVideoWatermark.rotation = 180f
            }

            // The pivot is 4dp outside the upper left corner and is carried to the container's
            // lower right corner. For example, with 900 by 1600 and 10px, the stamp moves 910px
            // right and 1610px down.
            StampPosition.LEFT_TOP -> {
                val layoutParams = ConstraintSet()
                layoutParams.clone(mBinding.root)

                layoutParams.clear(mBinding.rlVideoWatermark.id, TOP)
                layoutParams.clear(mBinding.rlVideoWatermark.id, BOTTOM)
                layoutParams.clear(mBinding.rlVideoWatermark.id, START)
                layoutParams.clear(mBinding.rlVideoWatermark.id, END)

                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    START,
                    PARENT_ID,
                    START,
                    0)
                layoutParams.connect(mBinding.rlVideoWatermark.id,
                    TOP,
                    mBinding.clCameraViewContainer.id,
                    TOP,
                    0)

                layoutParams.applyTo(mBinding.root)

                mBinding.rlVideoWatermark.translationX =
                    mBinding.cameraViewVideo.width.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.translationY =
                    mBinding.cameraViewVideo.height.toFloat() + ScreenUtils.dpToPx(4f)
                mBinding.rlVideoWatermark.pivotX = -ScreenUtils.dpToPx(4f).toFloat()
                mBinding.rlVideoWatermark.pivotY = -ScreenUtils.dpToPx(4f).toFloat()
                mBinding.rlVideoWatermark.rotation = 180f
            }

            else -> {}
        }
    }

    /**
     * Draws the stamp into a new bitmap of its current size. View.draw does not apply the view's
     * own rotation, pivot or translation, because the parent applies those, so the bitmap always
     * shows the stamp upright.
     */
    fun captureWatermarkBitmap(): Bitmap {
        // createBitmap throws if the stamp has not been measured yet and its width or height is 0.
        val bitmap = Bitmap.createBitmap(
            mBinding.rlVideoWatermark.width,
            mBinding.rlVideoWatermark.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        // Any pixel the stamp does not paint stays transparent from the fill above.
        mBinding.rlVideoWatermark.draw(canvas)
        return bitmap
    }

    /**
     * Starts a session: a new mp4 (VideoMuxerWrapper), the video encoder at the camera view's size
     * and, with the microphone granted, the audio encoder. The stamp is frozen in place while it
     * records and drawn into the frames (WatermarkCoroutine).
     */
    fun startRecording() {
        // The lock is taken first, so any layout or rotate call made during setup already leaves
        // the stamp where it is.
        sLayoutLocked = true
        mPaused = false
        val session = VideoMuxerWrapper()
        // The encoders are not kept here. The code reads them back through the session's
        // videoSource and audioSource below.
        VideoEncoder(session, mEncoderListener, mBinding.cameraViewVideo.width, mBinding.cameraViewVideo.height)
        // Without the microphone permission, no audio encoder is created, and the session records
        // video only.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            AudioEncoder(session, mEncoderListener)
        }
        // Both sources are prepared before either starts. The safe calls skip a source that is
        // missing, such as audio when permission is denied.
        session.videoSource?.prepare()
        session.audioSource?.prepare()
        session.videoSource?.startRecording()
        session.audioSource?.startRecording()
        // The session is published only after both sources have started, so pauseRecording and
        // stopRecording never see one that is half set up.
        mRecordingSession = session
        // The stamp is drawn into the frames from a coroutine scoped to this fragment's lifecycle.
        lifecycleScope.launch(block = WatermarkCoroutine(this))
    }

    /** Pauses a running session, or resumes a paused one: no input is taken while paused. */
    fun pauseRecording() {
        // With no session, this returns, and the paused flag stays as it is.
        val session = mRecordingSession ?: return
        // The flag is flipped once, and then the same state is applied to every source.
        mPaused = !mPaused
        // listOfNotNull leaves out the audio source when none was created or when it has already
        // been cleared.
        for (source in listOfNotNull(session.videoSource, session.audioSource)) {
            if (mPaused) source.pause() else source.resume()
        }
    }

    /**
     * Ends the session: each source is stopped and detached, and the output path is handed to the
     * host activity. onPause calls this on every pause, so it must also work when nothing is
     * recording.
     */
    fun stopRecording() {
        // The lock is released even when no session exists, so a layout call after onPause can
        // move the stamp again.
        sLayoutLocked = false

        // The inner check below repeats this one, so that block runs whenever a session is
        // present.
        if (mRecordingSession != null) {
            if (mRecordingSession != null) {
                mRecordingSession!!.videoSource?.stop()
                mRecordingSession!!.videoSource = null

                mRecordingSession!!.audioSource?.stop()
                mRecordingSession!!.audioSource = null
            }

            // The output path is passed on only when the host is a CameraNewActivity. The !! means
            // outputPath must be non-null here, or a NullPointerException is thrown before the
            // session is cleared.
            if (activity is CameraNewActivity) {
                (activity as CameraNewActivity?)!!.onRecordingSaved(mRecordingSession?.outputPath!!)
            }
            // Clearing the session means a second call finds null, and only the lock is released.
            mRecordingSession = null
        }
    }

    /**
     * Holds state shared by every instance of this fragment.
     */
    companion object {
        /**
         * Static and shared across all instances: true from startRecording until stopRecording.
         * layoutWatermark and the three rotate methods return at once while it is set, which
         * freezes the stamp's geometry during recording.
         */
        @JvmField
        var sLayoutLocked = false
    }
}
