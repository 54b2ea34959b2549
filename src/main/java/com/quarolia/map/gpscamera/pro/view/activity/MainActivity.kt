/*
 * Routes the home tiles to the other screens and shows photo and video counts. Clicks pass
 * ClickThrottle first. The photo-camera and location tiles go through launchWithRating, which
 * reads the score bean and bumps the click count on IO, then runs a decision coroutine on Main.
 * pendingMode holds the destination while the rating dialog from showRatingDialog is open, and the
 * dialog's dismissal calls continuePendingMode to go there. onResume rescans the saved folders
 * into viewModel.photos, whose observer redraws both counts. It also resumes the banner, which
 * onPause pauses and onDestroy releases.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.BannerListener
import com.quarolia.map.gpscamera.pro.AdError2
import com.quarolia.map.gpscamera.pro.AdManager
import com.quarolia.map.gpscamera.pro.AnimatedDialog
import com.quarolia.map.gpscamera.pro.AppOpenAdManager
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.ClickThrottle
import com.quarolia.map.gpscamera.pro.ExitAppDialog
import com.quarolia.map.gpscamera.pro.ImageFileFilter
import com.quarolia.map.gpscamera.pro.MiscHelpers
import com.quarolia.map.gpscamera.pro.BannerAd
import com.quarolia.map.gpscamera.pro.StoragePaths
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityMainBinding
import com.quarolia.map.gpscamera.pro.databinding.DialogScoreBinding
import com.quarolia.map.gpscamera.pro.model.MyPhotoBean
import com.quarolia.map.gpscamera.pro.model.ScoreBean
import com.quarolia.map.gpscamera.pro.view.model.MainViewModel
import io.paperdb.Paper
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The main screen: camera, location, my photos and videos, photo editing and settings. */
class MainActivity : BaseActivity(), View.OnClickListener {

    /**
     * Inflated by the delegate; initViews makes its root the content view, and every other method
     * reads views through it.
     */
    val binding by ActivityViewBindingDelegate(ActivityMainBinding::class.java)

    /**
     * Scoped to this screen through viewModels, so its photo list survives configuration changes.
     */
    private val viewModel: MainViewModel by viewModels()

    /** Where to go once the rating dialog closes. */
    @JvmField
    var pendingMode: CaptureMode? = null

    /** What the my-photos screen shows: 0 photos, 1 videos (its "photoOrVideo" extra). */
    var photoOrVideo = 0

    override fun initViews() {
        setContentView(binding.root)
        val ads = binding.adsMain
        showNativeAd(ads.tvTitleAd, ads.tvDescribeAd, ads.ivImageAd, ads.btnAd, ads.unifiedNativeAdViewAd, binding.ivMainInnerPromote)
        AdManager.instance.loadAdForActivity(this, binding.rlBannerAdsMain, "Adaptive_HomePage", object : BannerListener {
            override fun onAdLoaded(ad: BannerAd) {
                // A loaded banner takes the place of the inner promotion.
                binding.ivMainInnerPromote.visibility = View.GONE
                binding.rlBannerAdsMain.visibility = View.VISIBLE
            }

            // A failed banner leaves the inner promotion and the banner container as they were.
            override fun onAdFailed(error: AdError2) {
            }
        })
    }

    override fun initData() {
        AppOpenAdManager.getConfig().showListener = MainActivityAdListener()
        // The observer is bound to this screen's lifecycle. A path ending in ".mp4" counts as a
        // video and every other path as a photo, so three .jpg files and two .mp4 files show 3 and
        // 2.
        viewModel.photos.observe(this) { photos ->
            binding.tvMainPhotoCount.text = photos.count { !it.photoPath.endsWith(".mp4") }.toString()
            binding.tvMainVideoCount.text = photos.count { it.photoPath.endsWith(".mp4") }.toString()
        }
    }

    override fun initListeners() {
        // Each tile's label and background share the listener, so either starts the same action.
        listOf(
            binding.tvMainPhotoCamera, binding.ivMainPhotoCameraBg, binding.tvMainVideoCamera, binding.ivMainVideoCameraBg,
            binding.tvMainLocation, binding.ivMainLocation, binding.viewMainMyPhotoClickArea, binding.viewMainMyVideosClickArea,
            binding.tvMainEditPhoto, binding.viewMainEditPhoto, binding.ivMainSetting
        ).forEach { it.setOnClickListener(this) }
        // Back always opens the exit dialog instead of finishing; the callback stays enabled.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ExitAppDialog(this@MainActivity, this@MainActivity).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        AdManager.instance.resumeAd(binding.rlBannerAdsMain)
        // The counts follow what was saved meanwhile: every file of the app's dated folders.
        val folders = File(StoragePaths.getPhotoDir()).parentFile?.listFiles() ?: emptyArray()
        // Setting value on the main thread, where onResume runs, calls the observer with the new
        // list.
        viewModel.photos.value = folders.flatMap { folder ->
            (folder.listFiles(ImageFileFilter()) ?: emptyArray()).map { MyPhotoBean(false, it.path, folder.name) }
        }
    }

    override fun onPause() {
        super.onPause()
        AdManager.instance.pauseAd(binding.rlBannerAdsMain)
    }

    override fun onDestroy() {
        super.onDestroy()
        AdManager.instance.releaseAd(binding.rlBannerAdsMain)
    }

    override fun onClick(view: View) {
        // A click refused by ClickThrottle is dropped entirely.
        if (!ClickThrottle.canClick()) return
        when (view) {
            // Each branch hands launchWithRating a builder; the builder gets the score bean and
            // click count and returns the coroutine to run on Main.
            binding.tvMainPhotoCamera, binding.ivMainPhotoCameraBg -> launchWithRating { scoreBean, clickCount ->
                MainActivityRatingCoroutine(scoreBean, clickCount, this@MainActivity, null)
            }
            binding.tvMainLocation, binding.ivMainLocation -> launchWithRating { scoreBean, clickCount ->
                MainActivityLocationCoroutine(scoreBean, clickCount, this@MainActivity, null)
            }
            binding.tvMainVideoCamera, binding.ivMainVideoCameraBg -> {
                ClickThrottle.recordClick()
                startActivity(Intent(this, CameraNewActivity::class.java).putExtra("photoOrVideo", 1))
            }
            binding.viewMainMyPhotoClickArea, binding.viewMainMyVideosClickArea -> {
                // Set before the coroutine starts, so the my-photos screen gets 1 for videos and 0
                // for photos.
                photoOrVideo = if (view == binding.viewMainMyVideosClickArea) 1 else 0
                lifecycleScope.launch(Dispatchers.IO) { PhotoOrVideoCoroutine(this@MainActivity).run() }
            }
            binding.tvMainEditPhoto, binding.viewMainEditPhoto -> {
                ClickThrottle.recordClick()
                launchActivity(AlbumActivity::class.java)
            }
            binding.ivMainSetting -> {
                ClickThrottle.recordClick()
                launchActivity(SettingActivity::class.java)
            }
        }
    }

    /** Counts the click off the main thread, then decides on the main thread between the rating dialog and the mode. */
    @Suppress("UNCHECKED_CAST")
    private fun launchWithRating(decide: (scoreBean: ScoreBean, clickCount: Int) -> Any) {
        // Recorded on the main thread before the coroutine starts.
        ClickThrottle.recordClick()
        lifecycleScope.launch(Dispatchers.IO) {
            val scoreBean = AppUtils.getScoreBean()
            // Incremented before it is read, so a stored count of 4 passes 5 to the decision.
            AppUtils.incrementMainPageClickCount()
            val clickCount = AppUtils.getMainPageClickCount()
            // decide runs on the IO thread but only builds the block; the block itself runs on
            // Main.
            withContext(Dispatchers.Main, decide(scoreBean, clickCount) as suspend CoroutineScope.() -> Unit)
        }
    }

    /** Picture mode: the camera on its photo tab. */
    fun startPictureMode() {
        launchActivity(CameraNewActivity::class.java)
    }

    /** Location mode: the location page. */
    fun startLocationMode() {
        launchActivity(LocationActivity::class.java)
    }

    /** Goes where the click that opened the rating dialog was going. */
    private fun continuePendingMode() {
        val mode = pendingMode ?: return
        // Cleared before acting, so a second dismissal or call goes nowhere.
        pendingMode = null
        when (mode) {
            CaptureMode.PICTURE -> startPictureMode()
            CaptureMode.LOCATION -> startLocationMode()
            // The extras name the source and pass the photo or video choice made in onClick.
            CaptureMode.MY_PHOTO -> startActivity(
                Intent(this, MyPhotoActivity::class.java)
                    .putExtra("fromMyPhotoSource", "MainActivity")
                    .putExtra("photoOrVideo", photoOrVideo)
            )
        }
    }

    enum class CaptureMode { PICTURE, LOCATION, MY_PHOTO }

    companion object {
        /** Set once the Google map has loaded; map snapshots in the stamps need it. */
        @JvmField
        var isMapLoaded = false

        /**
         * The rating prompt: "rate now" records the rating and opens the app's store page; "later"
         * and back (logged by MiscHelpers) go on to the pending mode.
         */
        @JvmStatic
        fun showRatingDialog(activity: MainActivity) {
            val dialog = AnimatedDialog(activity)
            val dialogBinding = DialogScoreBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(dialogBinding.root)
            dialog.backListener = MiscHelpers()
            // Every way the dialog closes runs continuePendingMode.
            dialog.setOnDismissListener { activity.continuePendingMode() }
            dialogBinding.tvRateNow.setOnClickListener {
                val scoreBean = AppUtils.getScoreBean()
                scoreBean.scored = true
                // Writes the updated bean under the "scoreBean" key of Paper's default book.
                Paper.book().write("scoreBean", scoreBean)
                // Cleared before dismiss so the dismissal does not also open the pending screen.
                activity.pendingMode = null
                AppUtils.openInPlayStore(activity, activity.packageName)
                dialog.dismiss()
            }
            // Dismissing keeps pendingMode, so the pending screen opens.
            dialogBinding.tvLater.setOnClickListener { dialog.dismiss() }
            dialog.show()
        }
    }
}
