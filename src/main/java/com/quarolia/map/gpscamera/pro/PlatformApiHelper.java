/*
 * Static one-line wrappers around three Android calls, each available only from API level 26;
 * seekPlayer passes mode 1, MediaPlayer.SEEK_NEXT_SYNC, so playback lands on the next sync frame.
 */
package com.quarolia.map.gpscamera.pro;

import android.location.GnssStatus;
import android.media.MediaPlayer;
import android.os.StrictMode;

public final class PlatformApiHelper {

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static boolean hasCarrierFrequencyHz(GnssStatus gnssStatus, int satelliteIndex) {
        return gnssStatus.hasCarrierFrequencyHz(satelliteIndex);
    }

    public static void seekPlayer(MediaPlayer mediaPlayer, long position) {
        mediaPlayer.seekTo(position, 1);
    }
}
