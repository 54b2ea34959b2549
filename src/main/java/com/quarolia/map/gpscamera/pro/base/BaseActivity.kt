package com.quarolia.map.gpscamera.pro.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gyf.immersionbar.ImmersionBar
import com.quarolia.map.gpscamera.pro.R

/** The base of every screen: onCreate sets the status bar, then runs the screen's hooks in order. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupStatusBar(R.color.white, true)
        initViews()
        initData()
        initListeners()
    }

    open fun setupStatusBar(color: Int, darkFont: Boolean) {
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(darkFont).init()
    }

    open fun initViews() {}

    open fun initData() {}

    open fun initListeners() {}
}
