/*
 * Places and shrinks PhotoEditActivity's watermark once the first global layout has given its
 * views real sizes. It aligns rlWatermark to a corner or the centre of pvSelectPhoto by stamp
 * position, then unregisters itself. If the watermark is wider than savedBitmap, or else taller,
 * it is cut to 80% of that dimension and the same factor is applied to each non-null text view and
 * the map view, with each size case logged. savedBitmap must be set before layout, as the !! reads
 * throw otherwise.
 */
package com.quarolia.map.gpscamera.pro.view.activity

import android.graphics.Bitmap
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.quarolia.map.gpscamera.pro.Analytics
import com.quarolia.map.gpscamera.pro.ScreenUtils
import com.quarolia.map.gpscamera.pro.model.StampPosition

class WatermarkLayoutListener(val activity: PhotoEditActivity, val bitmap: Bitmap)  : ViewTreeObserver.OnGlobalLayoutListener{

    override fun onGlobalLayout() {
        // The cast holds only while rlWatermark sits in a RelativeLayout; otherwise it throws
        // ClassCastException.
        val layoutParams = activity.binding.rlWatermark.layoutParams as RelativeLayout.LayoutParams
        when(activity.mWatermarkSettingBean.stampPosition){
            StampPosition.LEFT_TOP -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                // Adds half the gap between view and bitmap, so with the view at left 0, width
                // 1080 and a bitmap 900 wide, the margin is 90.
                layoutParams.leftMargin = activity.binding.pvSelectPhoto.left + (activity.binding.pvSelectPhoto.width - bitmap.width) /2
                layoutParams.topMargin = activity.binding.pvSelectPhoto.top + (activity.binding.pvSelectPhoto.height - bitmap.height) /2
            }
            StampPosition.RIGHT_TOP -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.rightMargin = (activity.binding.pvSelectPhoto.width - bitmap.width) /2
                layoutParams.topMargin = activity.binding.pvSelectPhoto.top + (activity.binding.pvSelectPhoto.height - bitmap.height) /2
            }
            StampPosition.LEFT_BOTTOM -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.leftMargin = activity.binding.pvSelectPhoto.left + (activity.binding.pvSelectPhoto.width - bitmap.width) /2
                layoutParams.bottomMargin = (activity.binding.pvSelectPhoto.height - bitmap.height) /2
            }
            StampPosition.RIGHT_BOTTOM -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                layoutParams.rightMargin = (activity.binding.pvSelectPhoto.width - bitmap.width) /2
                layoutParams.bottomMargin = (activity.binding.pvSelectPhoto.height - bitmap.height) /2
            }
            // Centres by the watermark's own size rather than the bitmap: a 1080-wide view and a
            // 600-wide watermark give a left margin of 240.
            StampPosition.MIDDLE -> {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                layoutParams.leftMargin =
                    (activity.binding.pvSelectPhoto.width - activity.binding.rlWatermark.width) / 2
                layoutParams.topMargin =
                    (activity.binding.pvSelectPhoto.height - activity.binding.rlWatermark.height) / 2
            }
            else -> {}
        }
        activity.binding.rlWatermark.layoutParams = layoutParams
        // Removed after the first pass so the relayout requested by the assignments here does not
        // reapply the rules and rescale the texts again.
        activity.binding.rlWatermark.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Shrink the watermark when it is wider or taller than the photo, and scale its texts and map by the same factor
        val layoutParamsMap = activity.binding.rlWatermark.layoutParams
        // Stays 1.0 when the watermark fits, so the text and map steps below keep their current
        // sizes.
        var scale = 1.0
        if(activity.binding.rlWatermark.width > activity.savedBitmap?.width!!){
            // Bitmap 1000 wide and watermark 1200 by 300 give newWidth 800, scale about 0.667 and
            // height 200.
            val newWidth = (activity.savedBitmap?.width!! * 0.8).toInt()
            scale = newWidth.toDouble() / activity.binding.rlWatermark.width
            val newHeight = activity.binding.rlWatermark.height * scale
            layoutParamsMap?.width = newWidth
            layoutParamsMap?.height = newHeight.toInt()
            Analytics.logEvent("select_picture_type", "less_width")
        }else{
            // Checked only when the width fits, so a watermark too large both ways is scaled by
            // width alone.
            if(activity.binding.rlWatermark.height > activity.savedBitmap?.height!!){
                val newHeight = (activity.savedBitmap?.height!! * 0.8).toInt()
                scale = newHeight.toDouble() / activity.binding.rlWatermark.height
                val newWidth = activity.binding.rlWatermark.width * scale
                layoutParamsMap?.width = newWidth.toInt()
                layoutParamsMap?.height = newHeight
                Analytics.logEvent("select_picture_type", "less_height")
            }else{
                // Only a strict fit in both dimensions is logged as normal; an equal width or
                // height counts as less_width_height.
                if(activity.savedBitmap?.width!! > activity.binding.rlWatermark.width){
                    if(activity.savedBitmap?.height!! > activity.binding.rlWatermark.height){
                        Analytics.logEvent("select_picture_type", "normal")
                    }else{
                        Analytics.logEvent("select_picture_type", "less_width_height")
                    }
                }else{
                    Analytics.logEvent("select_picture_type", "less_width_height")
                }
            }
        }
        // Recentres a shrunk middle stamp by its new size, since layoutParams is the object read
        // back as layoutParamsMap; a 1080-wide view and new width 800 give 140.
        if(scale != 1.0 && activity.mWatermarkSettingBean.stampPosition == StampPosition.MIDDLE){
            layoutParams.leftMargin = (activity.binding.pvSelectPhoto.width - layoutParams.width) / 2
            layoutParams.topMargin = (activity.binding.pvSelectPhoto.height - layoutParams.height) / 2
        }
        activity.binding.rlWatermark.layoutParams = layoutParamsMap

        // textSize reads in pixels while its setter takes sp, so the scaled pixel size goes
        // through ScreenUtils.pxToSp; 40 px at scale 0.8 gives 32 px before conversion.
        activity.timeText?.let{ textView ->
            textView.textSize = ScreenUtils.pxToSp((textView.textSize * scale).toFloat())
        }
        activity.dateText?.let{ textView ->
            textView.textSize = ScreenUtils.pxToSp((textView.textSize * scale).toFloat())
        }
        activity.temperatureText?.let{ textView ->
            textView.textSize = ScreenUtils.pxToSp((textView.textSize * scale).toFloat())
        }
        activity.weekText?.let{ textView ->
            textView.textSize = ScreenUtils.pxToSp((textView.textSize * scale).toFloat())
        }
        activity.weatherText?.let{ textView ->
            textView.textSize = ScreenUtils.pxToSp((textView.textSize * scale).toFloat())
        }
        activity.placeText?.let{ textView ->
            textView.textSize = ScreenUtils.pxToSp((textView.textSize * scale).toFloat())
        }

        activity.hashtagText?.let{ textView ->
            textView.textSize = ScreenUtils.pxToSp((textView.textSize * scale).toFloat())
        }

        // Scales from the map's laid-out size, so 400 by 300 at scale 0.8 becomes 320 by 240,
        // applied by reassigning its params.
        activity.mapView?.let{ mapView ->
            val layoutParams = mapView.layoutParams
            layoutParams?.width = (mapView.width * scale).toInt()
            layoutParams?.height = (mapView.height * scale).toInt()
            mapView.layoutParams = layoutParams
        }
    }

}
