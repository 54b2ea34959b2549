/*
 * invoke runs inside a coroutine. When a map is attached, visible and loaded, it suspends until
 * the map's snapshot callback delivers a bitmap and swaps the snapshot in for the live map. Only
 * after that does it ask the fragment for the stamp bitmap and hand it, with its position, to the
 * camera view.
 */
package com.quarolia.map.gpscamera.pro

import android.graphics.Bitmap
import android.view.View
import com.quarolia.map.gpscamera.pro.view.activity.MainActivity
import com.quarolia.map.gpscamera.pro.view.fragment.CameraVideoFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Builds the video's stamp. A map view draws nothing into a bitmap, so while the map shows, its
 * snapshot takes the live map's place in the stamp (as the photo side's snapshot callbacks do).
 * The stamp is then drawn upright into a bitmap (captureWatermarkBitmap) that the camera view lays
 * over every frame it hands the video encoder, where the stamp sits over the preview.
 */
class WatermarkCoroutine(private val fragment: CameraVideoFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val map = fragment.map
        if (map != null && fragment.mapView?.visibility == View.VISIBLE && MainActivity.isMapLoaded) {
            // The coroutine stays suspended until the map calls back. A null bitmap leaves the
            // live map in place.
            val snapshot = suspendCancellableCoroutine<Bitmap?> { continuation ->
                map.snapshot { continuation.resume(it) }
            }
            if (snapshot != null) {
                fragment.mapImage?.setImageBitmap(snapshot)
                fragment.mapImage?.visibility = View.VISIBLE
                // INVISIBLE, not GONE, keeps the map container's space, so the stamp's layout and
                // size do not change.
                fragment.mapContainer?.visibility = View.INVISIBLE
            }
        }
        val binding = fragment.mBinding
        // Before the stamp's first layout there is nothing to draw (captureWatermarkBitmap needs a size).
        if (binding.rlVideoWatermark.width == 0 || binding.rlVideoWatermark.height == 0) {
            return
        }
        // Both lefts and tops are in their parent's coordinates, so the differences give the
        // stamp's offset inside the camera view when the two share a parent. For example, a stamp
        // at (40, 900) over a camera view at (0, 0) is drawn at (40, 900).
        binding.cameraViewVideo.setWatermark(
            fragment.captureWatermarkBitmap(),
            binding.rlVideoWatermark.left - binding.cameraViewVideo.left,
            binding.rlVideoWatermark.top - binding.cameraViewVideo.top
        )
    }
}
