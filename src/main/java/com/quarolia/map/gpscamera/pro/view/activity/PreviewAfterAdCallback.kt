/*
 * Runs when the ad closes: adds holder.value to the caller's own list and opens
 * MyPhotoPreviewActivity from the edit activity with that list and the entry flags.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.content.Intent
import com.quarolia.map.gpscamera.pro.AdCallback
import com.quarolia.map.gpscamera.pro.BitmapHolder

class PreviewAfterAdCallback(
    val photoPaths: ArrayList<String>, val holder: BitmapHolder<String>,
    val activity: PhotoEditActivity) : AdCallback() {
    override fun onAdClosed(isNextClick: Boolean) {
        photoPaths.add(holder.value)
        val intent = Intent(
            activity,
            MyPhotoPreviewActivity::class.java
        )
        intent.putExtra("fromEditPhoto", true)
        intent.putStringArrayListExtra("photoList", photoPaths)
        intent.putExtra("myPhotoEntrance", true)
        // Index 0 selects the first path in the list, not the one just appended at its end.
        intent.putExtra("index", 0)
        activity.startActivity(intent)
    }

}
