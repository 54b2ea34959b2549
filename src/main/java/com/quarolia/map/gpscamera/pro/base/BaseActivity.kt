/*
 * Subclasses fill in only the hooks they need, each empty by default. They may also override
 * setupStatusBar, which by default gives a white bar with dark icons. launchActivity starts a
 * screen with a plain intent, and showNativeAd fills an ad slot's views with one of three built-in
 * promotions.
 */
package com.quarolia.map.gpscamera.pro.base

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.gyf.immersionbar.ImmersionBar
import com.makeramen.roundedimageview.RoundedImageView
import com.quarolia.map.gpscamera.pro.ActionClickListener
import com.quarolia.map.gpscamera.pro.ActivityStack
import com.quarolia.map.gpscamera.pro.BitmapHolder
import com.quarolia.map.gpscamera.pro.R

/**
 * The base of every screen: onCreate puts it on ActivityStack and sets the status bar, then runs the
 * screen's hooks in order (views, then data, then listeners); onDestroy takes it off the stack.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance()
        // The screen is added after super.onCreate and before the hooks, so a hook that reads
        // ActivityStack already finds it there.
        ActivityStack.activityStack.add(this)
        // An override of setupStatusBar runs before initViews, so it cannot rely on anything that
        // hook creates.
        setupStatusBar(R.color.white, true)
        initViews()
        initData()
        initListeners()
    }

    override fun onDestroy() {
        // Removal comes before super.onDestroy, so the stack never holds a screen past its
        // destroy.
        ActivityStack.activityStack.remove(this)
        super.onDestroy()
    }

    /**
     * The color is a resource id, not a color value.
     */
    open fun setupStatusBar(@ColorRes color: Int, darkFont: Boolean) {
        ImmersionBar.with(this).statusBarColor(color).statusBarDarkFont(darkFont).init()
    }

    open fun initViews() {}

    open fun initData() {}

    open fun initListeners() {}

    fun launchActivity(activityClass: Class<*>) {
        startActivity(Intent(this, activityClass))
    }

    /**
     * Fills a native ad slot with one of the app's own promoted apps, picked at random with equal
     * chances; a click on it opens the promoted app or its store page (ActionClickListener kind 2).
     */
    fun showNativeAd(
        title: TextView, desc: TextView, image: RoundedImageView, btn: Button,
        adView: NativeAdView, rectangle: RoundedImageView?
    ) {
        // Math.random() lies in [0, 1), so with three entries the index is 0, 1 or 2, never 3. For
        // example, 0.7 × 3 = 2.1 gives index 2. Adding an entry to INNER_PROMOS keeps the chances
        // equal without touching this line.
        val promo = INNER_PROMOS[(Math.random() * INNER_PROMOS.size).toInt()]
        title.text = getString(promo.title)
        desc.text = getString(promo.desc)
        image.setImageResource(promo.icon)
        // Without a rectangle view, only the icon is shown; the large image and its click are
        // skipped.
        rectangle?.setImageResource(promo.image)
        btn.text = getString(R.string.download)
        // The holder carries the chosen package name to the click listener.
        val promoted = BitmapHolder<String>()
        promoted.value = promo.packageName
        // One listener serves the ad view, the button and, when present, the rectangle, so a click
        // on any of them has the same effect.
        val click = ActionClickListener(2, this, promoted)
        adView.setOnClickListener(click)
        btn.setOnClickListener(click)
        rectangle?.setOnClickListener(click)
    }

    /**
     * All fields but the package name are resource ids: two strings and two drawables.
     */
    private class InnerPromo(val packageName: String, val title: Int, val desc: Int, val icon: Int, val image: Int)

    companion object {
        const val REQUEST_CODE = 1

        /**
         * Each entry pairs a package name with its title, description, icon and large image
         * resources.
         */
        private val INNER_PROMOS = listOf(
            InnerPromo(
                "pdf.scanner.pdf.reader.image.scan", R.string.ads_title_scanner,
                R.string.ads_desc_inner_promote_scanner, R.drawable.icon_main_inner_promote_scanner,
                R.drawable.img_inner_promote_scanner
            ),
            InnerPromo(
                "pdfreader.pdfeditor.pdf.viewer", R.string.ads_title_editor,
                R.string.ads_desc_inner_promote_editor, R.drawable.icon_main_inner_promote_editor,
                R.drawable.img_inner_promote_editor
            ),
            InnerPromo(
                "pdfreader.all.document.pdf.viewer", R.string.ads_title_fl,
                R.string.ads_desc_inner_promote_fl, R.drawable.icon_main_inner_promote_fl,
                R.drawable.img_inner_promote_fl
            )
        )
    }
}
