/*
 * Opens a MediaMuxer that writes an MPEG-4 file, named after the current second, into today's
 * photo directory, and holds the video and audio encoders, their track indexes and a started flag,
 * which begin at zero and false.
 */
package com.quarolia.map.gpscamera.pro;

import android.media.MediaMuxer;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public final class VideoMuxerWrapper {

    /**
     * Locale.US keeps the digits ASCII; two files created within the same second get the same
     * name.
     */
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.US);
    public final MediaMuxer muxer;
    public String outputPath;
    public MediaEncoder videoSource;
    public MediaEncoder audioSource;
    public int videoTrackIndex;
    public int audioTrackIndex;
    public boolean started;

    public VideoMuxerWrapper() throws IOException {
        String fileExtension = ".mp4";
        outputPath = "";
        if (TextUtils.isEmpty(fileExtension)) {
            fileExtension = ".mp4";
        }
        try {
            outputPath = (createOutputFile(fileExtension).toString());
        } catch (final NullPointerException e) {
            throw new RuntimeException("此应用没有写入外部存储的权限 ");
        }

        muxer = new MediaMuxer(outputPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        videoTrackIndex = audioTrackIndex = 0;
        started = false;
    }

    public static final File createOutputFile(final String extension) {
        final String dirPath = StoragePaths.getPhotoDir();
        final File dir = new File(dirPath);
        //app保存照片的文件夹路径
        dir.getAbsolutePath();
        dir.mkdirs();
        if (dir.canWrite()) {
            final Calendar now = new GregorianCalendar();
            final String fileName = FILE_NAME_FORMAT.format(now.getTime()) + extension;

            return new File(dir, fileName);
        }
        return null;
    }
}
