/*
 * Starts app-wide services in onCreate and supplies a lazily built component for injection.
 * onCreate stores appContext, initializes Paper, gives AdController the application context, and
 * initializes AppOpenAdManager with its configured unit. The companion object holds shared flags
 * and screen sizes.
 */
package com.quarolia.map.gpscamera.pro

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import dagger.hilt.internal.GeneratedComponentManager
import io.paperdb.Paper
import java.io.File

/**
 * The application: sets up Paper's storage, the app-wide context and main-thread handler, and the
 * component that supplies the preferences store and context to the view models.
 */
class CameraApplication : LifecycleApplication(), GeneratedComponentManager<Any> {

    private val component by lazy {
        // Lazy, so the DataStore for this file is created only once; DataStore allows just one
        // active instance per file.
        SavedStateHandleFactory(
            PreferenceDataStoreFactory.create { File(filesDir, "datastore/settings.preferences_pb") },
            this
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Set first, so work started by the calls below can already read it; reading the lateinit
        // appContext before onCreate throws.
        appContext = this
        Paper.init(this)
        AdController.INSTANCE.adContext = applicationContext
        AppOpenAdManager.instance.initialize(this, AppOpenAdManager.getConfig().adUnit)
    }

    override fun generatedComponent(): Any = component

    companion object {
        lateinit var appContext: Context

        @JvmField
        val handler = Handler(Looper.getMainLooper())

        /** Whether app-open ads may show. */
        @JvmField
        var adsEnabled = true

        @JvmField
        var adPending = false

        var isInPreview = false

        /** The first my-photos click opens the screen without an interstitial; later ones go through it. */
        var firstAdSkipped = false

        /** The stamp's last dragged margins. */
        var marginLeft = 0
        var marginTop = 0

        @JvmField
        var screenHeight = ScreenUtils.screenHeight()

        @JvmField
        var availableHeight = 0
    }
}
