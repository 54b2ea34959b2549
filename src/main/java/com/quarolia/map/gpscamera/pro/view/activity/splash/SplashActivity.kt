/*
 * The splash screen sizes its logo and description from the screen height, starts a loading
 * coroutine in the view model and observes its loading and navigation states. When asked to show
 * an ad, it starts a six-second countdown, sets every known ad slot's status to 0, starts loading
 * through the primary or the secondary loader, then polls once a second until the ad is ready or
 * the configured timeout passes. The navigated flag is shared with the countdown so its own
 * navigation to the main screen runs at most once. Back presses are ignored, and home presses are
 * only logged.
 */
package com.quarolia.map.gpscamera.pro.view.activity.splash

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.quarolia.map.gpscamera.pro.ActionRunnable2
import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.AdController
import com.quarolia.map.gpscamera.pro.AdLoadRequest
import com.quarolia.map.gpscamera.pro.AdShowAction
import com.quarolia.map.gpscamera.pro.AppLoadedHandler
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.ExitAction
import com.quarolia.map.gpscamera.pro.HomeWatcher
import com.quarolia.map.gpscamera.pro.NavigationHandler
import com.quarolia.map.gpscamera.pro.PollingTask
import com.quarolia.map.gpscamera.pro.PrimaryAdLoader
import com.quarolia.map.gpscamera.pro.ScreenUtils
import com.quarolia.map.gpscamera.pro.SecondaryAdLoader
import com.quarolia.map.gpscamera.pro.SplashHost
import com.quarolia.map.gpscamera.pro.SplashLoadTask
import com.quarolia.map.gpscamera.pro.StringCipher
import com.quarolia.map.gpscamera.pro.databinding.ActivitySplashBinding
import com.quarolia.map.gpscamera.pro.utils.EnterMain
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity(), SplashHost {

    val binding by ActivityViewBindingDelegate(ActivitySplashBinding::class.java)
    private val viewModel: SplashViewModel by viewModels()
    private lateinit var mHomeWatcher: HomeWatcher
    /**
     * Public field read and set by the countdown's onFinish; once it is true, onFinish skips
     * navigation.
     */
    @JvmField
    var navigated = false

    override fun setupStatusBar(color: Int, darkFont: Boolean) {
        val immersionBar = ImmersionBar.with(this)
        val barConfig = immersionBar.reset().barParams
        barConfig.statusBarColor = Color.TRANSPARENT
        barConfig.fullScreen = true
        // Without dark status bar font support, keep the bar slightly tinted
        if (!(OSUtils.isMIUI6Later() || OSUtils.isFlymeOS4Later() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)) {
            immersionBar.barParams.statusBarAlpha = 0.2f
        } else {
            immersionBar.barParams.statusBarAlpha = 0.0f
        }
        // None of the bar settings above take effect until init applies them.
        immersionBar.init()
    }

    override fun initViews() {
        binding.ivSplashLogo.layoutParams =
            (binding.ivSplashLogo.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Margins scale with screen height: on a 2000-pixel-high screen the logo gets a
                // bottom margin of 436 and the description 246. Reassigning layoutParams makes the
                // view lay itself out again.
                bottomMargin = (ScreenUtils.screenHeight() * 0.218).toInt()
            }
        binding.tvSplashDesc.layoutParams =
            (binding.tvSplashDesc.layoutParams as ConstraintLayout.LayoutParams).apply {
                bottomMargin = (ScreenUtils.screenHeight() * 0.123).toInt()
            }
        // Launched in viewModelScope, so the load is tied to the view model's lifetime rather than
        // to this activity instance.
        viewModel.viewModelScope.launch(block = SplashLoadTask(viewModel, null))

        viewModel.loadingState.observe(this, AppLoadedHandler.INSTANCE)

        viewModel.navigateState.observe(this, NavigationHandler(this))
    }

    override fun showAdAndNavigate() {
        // The timer starts before any ad checks, so the main screen is still reached after six
        // seconds when the ad config is missing or no ad arrives.
        countDownTimer.start()
        val controller = AdController.INSTANCE
        val callback = SplashLoadingCallback(this)
        controller.refreshConfig()
        // Ads are loaded only when both the ad context and the placement config exist; otherwise
        // only the countdown leads on.
        if (controller.adContext != null && controller.placementConfig != null) {
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
            PrimaryAdLoader.getInstance()
            if (PrimaryAdLoader.isEnabled()) {
                PrimaryAdLoader.getInstance()
                PrimaryAdLoader.getState().activeSlot.status = 0
            }
            if (controller.requirePlacementConfig().placementSlot != null) {
                controller.requirePlacementConfig().placementSlot.status = 0
            }
            if (controller.requireAdConfig().splashAd.splashSlot != null) {
                controller.requireAdConfig().splashAd.splashSlot.status = 0
            }
            // Status 0 is also set on each grouped slot and entry, so no slot keeps an earlier
            // status when loading starts.
            for (item in controller.requireAdConfig().slotGroup.slotItems) {
                item.slot.status = 0
            }
            for (entry in controller.requireAdConfig().entryGroup.entryItems) {
                entry.entrySlot.status = 0
            }
            PrimaryAdLoader.getInstance()
            if (PrimaryAdLoader.isEnabled()) {
                val loader = PrimaryAdLoader.getInstance()
                val adContext = controller.adContext
                val activeSlot = PrimaryAdLoader.getState().activeSlot
                // With the primary loader enabled, it loads its active slot and the secondary
                // loader only preloads the placement slot if one exists; otherwise the secondary
                // loader does the whole load.
                loader.load(adContext, AdLoadRequest(activeSlot, false), null)
                if (controller.requirePlacementConfig().placementSlot != null) {
                    SecondaryAdLoader.getInstance()
                        .preload(controller.adContext, controller.requirePlacementConfig().placementSlot)
                }
            } else {
                val loader = SecondaryAdLoader.getInstance()
                val adContext = controller.adContext
                // The secondary loader's lock is held for the whole loadLocked call.
                synchronized(loader.lock) {
                    loader.loadLocked(adContext, null)
                }
            }
            val timeout = controller.requireAdConfig().splashTimeout
            val showAction = AdShowAction(controller, callback)
            // A Handler built without arguments posts to the calling thread's Looper, here the
            // main thread.
            val handler = Handler()
            // The start time and timeout go to the polling task so it can tell how long it has
            // waited.
            val startTime = System.currentTimeMillis()
            // Check every second whether the ad is ready or the timeout has passed
            handler.postDelayed(PollingTask(showAction, startTime, timeout, handler), 1000L)
        } else {
            StringCipher.decrypt(byteArrayOf(), byteArrayOf())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.lavSplash.imageAssetsFolder = "splash"
        Analytics.logEvent("splash_loading_display")
        mHomeWatcher = HomeWatcher(this)
        mHomeWatcher.listener = object : HomeWatcher.Listener {
            override fun onHomePressed() {
                Analytics.logEvent("splash_loading_exit")
            }

            override fun onHomeLongPressed() {
                Analytics.logEvent("splash_loading_exit")
            }
        }
        // The receiver is assigned before startWatch is called.
        mHomeWatcher.receiver = mHomeWatcher.HomeReceiver()
        mHomeWatcher.startWatch()
        // Posted on the description view, so it runs one second after this point, once the view is
        // attached.
        binding.tvSplashDesc.postDelayed(ActionRunnable2(this, 26), 1000L)
    }

    override fun onLoadFinished() {}

    @JvmField
    val countDownTimer = object : CountDownTimer(6000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            // Checking and setting the flag together keeps a late finish from navigating twice.
            // The finish event is logged either way.
            if (!navigated) {
                navigated = true
                EnterMain.runWhenResumed(this@SplashActivity, ExitAction(this@SplashActivity, 5))
            }
            Analytics.logEvent("splash_loading_finish", "without_ads")
        }
    }

    /**
     * super is not called, so the back press has no effect and the splash cannot be left this way.
     */
    override fun onBackPressed() {
        //禁用返回事件
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
