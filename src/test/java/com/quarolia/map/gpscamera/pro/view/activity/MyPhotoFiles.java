/*
 * Creates a zero-filled file of the given size in Projects/MyPhoto/<folder> under the app's
 * external files directory. It then stamps the folder with a chosen last-modified time and returns
 * the file.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saved photos and videos for the my-photos tests, where the app keeps them. */
final class MyPhotoFiles {
    /** A file of size bytes in Projects/MyPhoto/folder; the folder's time orders the sections. */
    static File put(Application app, String folder, String name, int size, long folderTime) throws IOException {
        File dir = app.getExternalFilesDir("Projects/MyPhoto/" + folder);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // Set after the write, because adding a file to a directory updates the directory's own
        // time, which would overwrite a value set earlier.
        dir.setLastModified(folderTime);
        return file;
    }
}
