/*
 * On a main-page click, records the click and bumps the stored click counter, then on the main
 * thread either shows a rating prompt or opens MyPhotoActivity. The prompt wins only when every
 * condition in the check holds, and in that case the photo screen is not opened. It updates and
 * writes the score bean and sets the activity's pendingMode to MY_PHOTO. Otherwise the first open
 * goes straight to the screen and sets firstAdSkipped; later opens go through
 * showInterstitialAndStart.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.content.Intent
import com.quarolia.map.gpscamera.pro.ActivityLauncher
import com.quarolia.map.gpscamera.pro.AppUtils
import com.quarolia.map.gpscamera.pro.CameraApplication
import com.quarolia.map.gpscamera.pro.ClickThrottle
import io.paperdb.Paper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PhotoOrVideoCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        ClickThrottle.recordClick()

        val scoreBean = AppUtils.getScoreBean()

        // Incrementing before reading means the count already includes this click, so the fifth
        // click reads 5 and can qualify.
        AppUtils.incrementMainPageClickCount()
        val mainPageClickCount = AppUtils.getMainPageClickCount()

        withContext(Dispatchers.Main) {
            // Only exact counts qualify; a count of 6, or anything past 10, never triggers the
            // prompt.
            val canRateSeries = mainPageClickCount == 5 || mainPageClickCount == 10
            // 1800000 ms is 30 minutes since the last prompt, and at most two prompts are ever
            // shown.
            if (scoreBean.scoreCount < 2 &&
                System.currentTimeMillis() - scoreBean.scoreTime > 1800000L &&
                !scoreBean.scored &&
                canRateSeries
            ) {
                scoreBean.scoreCount = scoreBean.scoreCount + 1
                scoreBean.scoreTime = System.currentTimeMillis()
                // The bumped count and new time are persisted before the dialog shows, so the
                // limits hold across restarts.
                Paper.book().write("scoreBean", scoreBean)
                activity.pendingMode = MainActivity.CaptureMode.MY_PHOTO
                MainActivity.showRatingDialog(activity)
                return@withContext
            }
            val intent = Intent(activity, MyPhotoActivity::class.java)
            intent.putExtra("fromMyPhotoSource", "MainActivity")
            intent.putExtra("photoOrVideo", activity.photoOrVideo)
            if (CameraApplication.firstAdSkipped) {
                ActivityLauncher.showInterstitialAndStart(activity, "Inter_HomeClick", intent)
            } else {
                activity.startActivity(intent)
                CameraApplication.firstAdSkipped = true
            }
        }
    }
}
