package com.quarolia.map.gpscamera.pro.view.activity

import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate
import com.quarolia.map.gpscamera.pro.base.BaseActivity
import com.quarolia.map.gpscamera.pro.databinding.ActivityMainBinding

/** The main screen: camera, location, my photos and videos, photo editing and settings. */
class MainActivity : BaseActivity() {

    val binding by ActivityViewBindingDelegate(ActivityMainBinding::class.java)

    override fun initViews() {
        setContentView(binding.root)
    }
}
