package com.quarolia.map.gpscamera.pro

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import io.paperdb.Paper

/** The application: sets up Paper's storage and the app-wide context and main-thread handler. */
class CameraApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = this
        Paper.init(this)
    }

    companion object {
        lateinit var appContext: Context

        @JvmField
        val handler = Handler(Looper.getMainLooper())
    }
}
