/*
 * Runs one of four fixed tasks chosen by the id given at construction. Ids 0 to 2 each make a
 * single SDK call. Id 3 scans the device's JPEG and PNG images, groups them into one album per
 * parent folder, and posts the albums on the default EventBus as an EventGetAlbum. Any other id
 * does nothing.
 */
package com.quarolia.map.gpscamera.pro;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.inmobi.sdk.InMobiSdk;
import com.quarolia.map.gpscamera.pro.model.AlbumBean;
import com.quarolia.map.gpscamera.pro.model.AlbumShowBean;
import com.quarolia.map.gpscamera.pro.model.event.EventGetAlbum;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run() and stays fixed for the instance's lifetime.
     */
    public final int taskId;

    public TaskRunner(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
        case 0:
            com.inmobi.media.fb.a();
            break;

        case 1:
            com.inmobi.media.o3.A();
        break;

        case 2:
            InMobiSdk.b();
        break;

        case 3:
            // Groups the gallery images by folder and posts the resulting albums
            ArrayList<String> mDirPaths = new ArrayList<String>();
            ArrayList<AlbumBean> albumBeans = new ArrayList<AlbumBean>();
            Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            ContentResolver mContentResolver = CameraApplication.Companion.getAppContext().getContentResolver();
            // Rows come newest DATE_TAKEN first, so the first row met for each folder is its most
            // recently taken image and becomes the album's initial first image path.
            Cursor mCursor = mContentResolver.query(mImageUri,
                    null,
                    MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=? or "
                            + MediaStore.Images.Media.MIME_TYPE + "=?",
                    new String[] {
                            "image/jpeg", "image/png", "image/jpg"
                    }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
            // A null cursor still posts an event with an empty list, so subscribers get a reply
            // even when the query fails.
            if (mCursor == null) {

                EventGetAlbum eventGetAlbum = new EventGetAlbum();
                eventGetAlbum.setAlbumBeans(new ArrayList<>());
                EventBus.getDefault().post(eventGetAlbum);
            } else {
                while (mCursor.moveToNext()) {
                    String path = mCursor.getString(mCursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    File parentFile = new File(path).getParentFile();
                    if (parentFile == null)
                        continue;
                    String dirPath = parentFile.getAbsolutePath();
                    String dirName = parentFile.getName();
                    // For example, rows /a/2.jpg, /a/1.jpg and /b/3.png yield albums a and b, and
                    // the second /a row is skipped here.
                    if (mDirPaths.contains(dirPath)) {
                        continue;
                    } else {
                        mDirPaths.add(dirPath);
                    }
                    AlbumBean albumBean = new AlbumBean();
                    albumBean.setFirstImagePath(path);
                    albumBean.setDir(dirPath);
                    albumBean.setName(dirName);
                    List<String> fileNames = null;
                    try {
                        // If list() returns null, Arrays.asList throws a NullPointerException,
                        // which is caught and leaves the count unset.
                        fileNames = Arrays.asList(parentFile.list(new ImageFileFilter()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (fileNames != null) {
                        albumBean.setCount(fileNames.size());
                    }
                    ArrayList<AlbumShowBean> albumShowBeans = new ArrayList<>();

                    // The count above includes every name the filter accepts, while this list also
                    // drops .mp4 paths, so the two can differ.
                    File[] files = parentFile.listFiles(new ImageFileFilter());
                    // A folder whose listing fails is left out of the results even though its path
                    // was recorded.
                    if (files != null) {
                        List<File> fileList = Arrays.asList(files);
                        for (int i = 0; i < fileList.size(); i++) {
                            AlbumShowBean albumShowBean = new AlbumShowBean();
                            if (!fileList.get(i).getPath().endsWith(".mp4")) {
                                albumShowBean.setPicturePath(fileList.get(i).getPath());
                                albumShowBean.setSelected(false);
                                albumShowBeans.add(albumShowBean);
                            }
                            // Replaces the cursor-derived first image with the folder's first
                            // listed file unless that file is an .mp4; listFiles order is not by
                            // date.
                            if (i == 0 && !fileList.get(0).getPath().endsWith(".mp4")) {
                                albumBean.firstImagePath = fileList.get(i).getPath();
                            }
                        }
                        albumBean.setAlbumBeans(albumShowBeans);
                        albumBeans.add(albumBean);
                    }
                }
                // An exception while iterating would skip both this close and the post below.
                mCursor.close();
                EventGetAlbum eventGetAlbum = new EventGetAlbum();
                eventGetAlbum.setAlbumBeans(albumBeans);
                EventBus.getDefault().post(eventGetAlbum);
            }
        break;
        }
    }
}
