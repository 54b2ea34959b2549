/*
 * Publishes a saved JPEG to the device gallery, formats a latitude/longitude pair as degrees,
 * minutes and seconds, and shares a PDF through the system chooser. notifyPhotoGallery works on an
 * IO coroutine and hands off to copyToGallery on API 29 and above, or to the legacy insert plus
 * media-scan broadcast below that. copyToGallery inserts a pending MediaStore row, streams the
 * bytes into it, then clears the pending flag. The functions share no state.
 */
@file:JvmName("FileUtilsKt")

package com.quarolia.map.gpscamera.pro

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun notifyPhotoGallery(context: Context, pathToImage: String, nameToInsertInGallery: String?) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            delay(2000)
            if (Build.VERSION.SDK_INT >= 29) {
                // Android 10+ copies the file into MediaStore; older versions insert it and trigger a media scan
                copyToGallery(Uri.fromFile(File(pathToImage)), context)
            } else {
                // Inserts the image with nameToInsertInGallery as its title and no description.
                MediaStore.Images.Media.insertImage(
                    context.contentResolver,
                    pathToImage,
                    nameToInsertInGallery,
                    null
                )
                context.sendBroadcast(
                    Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(pathToImage)))
                )
            }
        } catch (e: Exception) {
            // Errors from either branch, including FileNotFoundException from copyToGallery, are
            // only printed, so the caller never learns whether a gallery entry was created.
            e.printStackTrace()
        }
    }
}

@Throws(FileNotFoundException::class)
fun copyToGallery(photoUri: Uri, context: Context) {
    // DATE_ADDED is in seconds and DATE_TAKEN in milliseconds, and IS_PENDING 1 keeps the row
    // hidden from other apps until the bytes are written.
    val imageData = ContentValues().apply {
        put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        put(
            MediaStore.Images.ImageColumns.DATE_ADDED,
            System.currentTimeMillis() / 1000
        )
        put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
        put(MediaStore.Images.ImageColumns.IS_PENDING, 1)
    }
    val contentResolver = context.contentResolver
    val uri = contentResolver.insert(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }, imageData
    )
    // If either stream opens as null, nothing is copied, but the row is still marked not pending
    // below.
    contentResolver.openOutputStream(uri!!)?.use { out ->
        contentResolver.openInputStream(photoUri)?.use { it.copyTo(out) }
    }
    // Clearing the values makes the update change only the pending flag; the Audio and Images
    // IS_PENDING constants both name the shared MediaColumns column.
    imageData.clear()
    imageData.put(MediaStore.Audio.Media.IS_PENDING, 0)
    contentResolver.update(uri, imageData, null, null)
}

/**
 * Formats a latitude/longitude pair as degrees, minutes and seconds with hemisphere letters.
 */
fun formatCoordinates(latitude: Double, longitude: Double): String {
    val absLatitude = abs(latitude)
    val absLongitude = abs(longitude)
    // Throws IllegalArgumentException when the latitude magnitude exceeds 90 or the longitude
    // magnitude exceeds 180.
    require(!(absLatitude > 90.0) && !(absLatitude < -90.0) && !(absLongitude > 180.0) && !(absLongitude < -180.0))
    val latitudeBuilder = StringBuilder()
    val latDegrees = absLatitude.toInt()
    val multiplier = 60.0
    // fractional part of the degrees, in minutes
    val latMinutes = absLatitude % 1 * multiplier
    val latMinutesInt = latMinutes.toInt()
    // For 12.5125 the degrees are 12, the minutes are 0.5125 × 60 = 30.75, giving 30, and the
    // seconds are 0.75 × 60 = 45.0, so the result is 12°30′45.0″; the default locale picks the
    // decimal separator.
    val latSeconds = String.format("%.1f", latMinutes % 1 * multiplier)
    latitudeBuilder.append(latDegrees)
    latitudeBuilder.append("\u00b0")
    latitudeBuilder.append(latMinutesInt)
    latitudeBuilder.append("\u2032")
    latitudeBuilder.append(latSeconds)
    latitudeBuilder.append("\u2033")
    // Strictly greater than zero, so a latitude of exactly zero is labelled S and a longitude of
    // zero is labelled W below.
    if (latitude > 0.0) {
        latitudeBuilder.append("N")
    } else {
        latitudeBuilder.append("S")
    }
    val longitudeBuilder = StringBuilder()
    val lonDegrees = absLongitude.toInt()
    val lonMinutes = absLongitude % 1 * multiplier
    val lonMinutesInt = lonMinutes.toInt()
    val lonSeconds = String.format("%.1f", lonMinutes % 1 * multiplier)
    longitudeBuilder.append(lonDegrees)
    longitudeBuilder.append("\u00b0")
    longitudeBuilder.append(lonMinutesInt)
    longitudeBuilder.append("\u2032")
    longitudeBuilder.append(lonSeconds)
    longitudeBuilder.append("\u2033")
    if (longitude > 0.0) {
        longitudeBuilder.append("E")
    } else {
        longitudeBuilder.append("W")
    }
    return "$latitudeBuilder    $longitudeBuilder"
}

/**
 * Does nothing when the file is missing; on API 24 and above, FileProvider throws unless the
 * authority string matches a configured provider.
 */
fun sharePdf(context: Context, path: String){
    val file = File(path)
    if (file.exists()) {
        val intent = Intent(Intent.ACTION_SEND)
        if (Build.VERSION.SDK_INT >= 24) {
            intent.putExtra(
                Intent.EXTRA_STREAM,
                FileProvider.getUriForFile(
                    context,
                    "com.quarolia.map.gpscamera.pro.provider",
                    file
                )
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
        }
        intent.type = "application/pdf"
        // Assigning flags replaces the read grant added above, so the next line adds it again;
        // NEW_TASK lets a non-activity context start the chooser.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享文件"))
    }
}
