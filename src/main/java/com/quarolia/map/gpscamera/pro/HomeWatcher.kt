/*
 * Listens for the system broadcast that closes system dialogs and maps its reason to a Home or a
 * Recent apps call on the listener.
 */
package com.quarolia.map.gpscamera.pro

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat

/** Tells its listener when Home or Recent apps is pressed, from the system's close-dialogs broadcast. */
class HomeWatcher(private val context: Context) {
    lateinit var listener: Listener
    /**
     * Both listener and receiver must be set before startWatch; Kotlin throws if a lateinit field
     * is read unset.
     */
    lateinit var receiver: HomeReceiver

    fun startWatch() {
        // The receiver is registered as not exported, so other apps cannot send to it.
        ContextCompat.registerReceiver(
            context, receiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS), ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    interface Listener {
        fun onHomePressed()

        fun onHomeLongPressed()
    }

    inner class HomeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The system names why it closes the dialogs: "homekey" for Home, "recentapps" for a
            // long press on Home (the Recent apps key).
            when (intent.getStringExtra("reason")) {
                "homekey" -> listener.onHomePressed()
                "recentapps" -> listener.onHomeLongPressed()
            }
        }
    }
}
