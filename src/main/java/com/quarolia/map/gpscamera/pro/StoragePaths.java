/*
 * Builds per-day folders under the app's external files area for temporary map images and saved
 * photos, and turns a content Uri into a filesystem path through the media _data column, falling
 * back to the Uri's own path.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class StoragePaths {
    public static String getTempDir() {
        String photoDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // getExternalFilesDir creates the dated folder when it can; a null result here yields an
        // empty string rather than null.
        if (CameraApplication.Companion.getAppContext().getExternalFilesDir("Projects/MapTemp/" + photoDate) != null) {
            File file = CameraApplication.Companion.getAppContext().getExternalFilesDir("Projects/MapTemp/" + photoDate);
            return file != null ? file.getPath() : null;
        } else {
            String path = "";
            return path;
        }
    }

    public static String getPhotoDir() {
        String photoDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String photoWeek = new SimpleDateFormat("EEEE").format(new Date());
        File file = CameraApplication.Companion.getAppContext().getExternalFilesDir("Projects/MyPhoto/" + photoDate);
        // Unlike getTempDir, an unavailable directory gives null here.
        return file != null ? file.getPath() : null;
    }

    public static String getPathFromUri(Context context, Uri uri) {
        Intrinsics.checkNotNullParameter(context, "context");

        String filePath = "";
        try {
            Cursor cursor = (context.getContentResolver().query(uri, null, null, null, null));
            // With no cursor or no rows, the Uri's path component is used as is.
            if (cursor == null || !cursor.moveToFirst()) {
                filePath = uri.getPath();
            } else {
                cursor.moveToFirst();
                int i = cursor.getColumnIndex("_data");
                // A provider without a _data column yields an empty string.
                if (i == -1) {
                    cursor.close();
                    return "";
                }
                filePath = cursor.getString(i);
                cursor.close();
            }
        } catch (SecurityException ex) {
            ex.printStackTrace();
            // A permission failure on the query returns the still-empty path.
            return filePath;
        }
        return filePath;
    }
}
