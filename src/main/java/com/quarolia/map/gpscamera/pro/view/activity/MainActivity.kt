package com.quarolia.map.gpscamera.pro.view.activity

import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityMainBinding

/** The main screen: camera, location, my photos and videos, photo editing and settings. */
class MainActivity : BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityMainBinding::class.java)

    /** Where to go once the rating dialog closes. */
    @JvmField
    var pendingMode: CaptureMode? = null

    override fun initViews() {
        setContentView(binding.root)
    }

    enum class CaptureMode { PICTURE, LOCATION, MY_PHOTO }

    companion object {
        /** Set once the Google map has loaded; map snapshots in the stamps need it. */
        @JvmField
        var isMapLoaded = false
    }
}
