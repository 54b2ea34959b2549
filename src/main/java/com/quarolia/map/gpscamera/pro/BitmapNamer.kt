/*
 * Static photo helpers for Java callers. saveToDir writes a timestamped JPEG and readRotation
 * turns the EXIF orientation into degrees. decodeScaled subsamples while decoding, then scales
 * exactly through scaleBitmap.
 */
package com.quarolia.map.gpscamera.pro

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

/** Names, saves, decodes, scales and reads the EXIF rotation of the app's photos. */
object BitmapNamer {

    /**
     * Saves the bitmap as a JPEG named "GpsMapCamera" plus a yyyyMMdd_HHmmss stamp in dir and
     * returns its path.
     */
    @JvmStatic
    fun saveToDir(bitmap: Bitmap?, dir: String?): String {
        // The stamp resolves to the second, so two saves into one dir within the same second get
        // the same name, and the later one replaces the earlier file.
        val fileName = "GpsMapCamera" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA)
            .format(System.currentTimeMillis()) + ".jpg"
        val file = File(dir, fileName)
        // A null bitmap still leaves an empty file; use closes the stream either way.
        FileOutputStream(file).use { bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file.absolutePath
    }

    /** The clockwise rotation in degrees recorded in the photo's EXIF orientation. */
    @JvmStatic
    fun readRotation(path: String): Float =
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            // Only the three plain rotations count; mirrored and transposed orientations fall
            // through to 0.
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap =
        Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Decodes the file scaled to fit inside width x height, keeping its aspect ratio. */
    @JvmStatic
    fun decodeScaled(width: Int, height: Int, path: String): Bitmap {
        val options = BitmapFactory.Options()
        // This bounds-only pass fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        var sampleSize = 1
        // The size doubles while the next halving still covers both targets. For 4000x3000 with a
        // 1000x750 target it passes at 2 and 4 and fails at 8, so sampleSize is 4.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2
        }
        options.inJustDecodeBounds = false
        options.inSampleSize = sampleSize
        val decoded = BitmapFactory.decodeFile(path, options)
        // The smaller ratio fits both sides: 1000x750 into 800x800 gives 0.8, so the result is
        // 800x600. For an unreadable file decodeFile returns null, and this line throws.
        val scale = minOf(width.toFloat() / decoded.width, height.toFloat() / decoded.height)
        return scaleBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt())
    }
}
