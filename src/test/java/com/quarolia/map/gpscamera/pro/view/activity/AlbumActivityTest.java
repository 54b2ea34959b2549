/*
 * Tests the album screen against a fake MediaStore image table. Before each test, two small JPEG
 * files are written into two folders with set modification times and registered in that table, and
 * an activity controller is built. Each test sets the activity up, waits for the background scan
 * to fill the album list, then taps through the grid, the album popup, the permission flow or the
 * back button. The controller is destroyed after every test.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarolia.map.gpscamera.pro.ClickThrottle;
import com.quarolia.map.gpscamera.pro.R;
import com.quarolia.map.gpscamera.pro.model.AlbumBean;
import com.quarolia.map.gpscamera.pro.model.AlbumShowBean;
import com.quarolia.map.gpscamera.pro.view.dialog.SelectAlbumPop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {

    /** The device's image table: rows put in by the test, newest first as the scan asks. */
    public static class Images extends ContentProvider {
        /**
         * Static, so the provider instance Robolectric creates and the test share one list;
         * putImages clears it because it outlives each test.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Answers every query with only the path and MIME type columns of all rows, whatever
            // projection, selection or sort order was asked.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE});
            for (Object[] row : rows) cursor.addRow(row);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserting at index 0 puts the latest insert first; b.jpg is inserted after a.jpg and
            // also has the later time, so insertion order and time order agree.
            rows.add(0, new Object[]{values.getAsString(MediaStore.Images.Media.DATA), "image/jpeg"});
            return uri;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private ActivityController<AlbumActivity> controller;
    private File older;
    private File newer;

    @Before
    public void putImages() throws Exception {
        Images.rows.clear();
        // Registers the fake under the media authority, so resolver calls on MediaStore URIs in
        // this process reach it.
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        controller = Robolectric.buildActivity(AlbumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class));
        // Times in milliseconds: 2,000,000 for the Screenshots image makes it the newer of the
        // two, and the grid is expected to put it first.
        older = image("Camera", "a.jpg", 1_000_000L);
        newer = image("Screenshots", "b.jpg", 2_000_000L);
    }

    /** Off EventBus, so a later test's scan reaches only its own screen. */
    @After
    public void close() {
        controller.destroy();
    }

    private File image(String folder, String name, long modified) throws Exception {
        // The folder name becomes the album name the tests look for, as the Camera lookup in the
        // popup test expects.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 4 by 4 JPEG, so any code that decodes the file gets a valid image.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(modified);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, file.getPath());
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        return file;
    }

    /** Opened as MainActivity's "edit photo" does, with the image permission held. */
    private AlbumActivity open() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        AlbumActivity activity = controller.setup().get();
        // Three entries means the all-images entry plus one album per folder; 100 rounds of 20 ms
        // give the scan about two seconds.
        for (int i = 0; i < 100 && activity.allAlbums.size() < 3; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    /** Lays the list out at a phone's size and lets the tap throttle's interval pass. */
    private static RecyclerView laidOut(RecyclerView list) {
        // ClickThrottle outlives each test while the clock restarts: start its window now, then let it pass.
        ClickThrottle.recordClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without an exact measure and layout the RecyclerView binds no view holders, and
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    @Test
    public void scanShowsEveryImageNewestFirstAndTapOpensTheEditor() throws Exception {
        AlbumActivity activity = open();
        // Position 0 holds the newer image, so position 1, tapped below, is the older one, and its
        // path is expected as selectPhotoPath.
        assertEquals(2, activity.adapter.getData().size());
        assertEquals(newer.getPath(), ((AlbumShowBean) activity.adapter.getData().get(0)).getPicturePath());
        // The popup's list: the all-images entry, then one album per folder.
        assertEquals(activity.getString(R.string.all_image), ((AlbumBean) activity.allAlbums.get(0)).name);
        assertEquals(2, ((AlbumBean) activity.allAlbums.get(0)).count);

        laidOut(activity.findViewById(R.id.rv_album)).findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoEditActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(older.getPath(), started.getStringExtra("selectPhotoPath"));
    }

    @Test
    public void anAlbumPickedInThePopupFillsTheGridWithItsImages() throws Exception {
        AlbumActivity activity = open();
        // Tapping the album name opens the popup, which the activity keeps in albumPopup.
        activity.findViewById(R.id.tv_album_name).performClick();
        SelectAlbumPop pop = activity.albumPopup;
        RecyclerView list = laidOut(pop.findViewById(R.id.rv_select_album));
        int camera = 0;
        while (!"Camera".equals(((AlbumBean) activity.allAlbums.get(camera)).name)) camera++;
        list.findViewHolderForAdapterPosition(camera).itemView.performClick();
        // Lets work posted by the tap run before the title and grid are checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Camera", ((TextView) activity.findViewById(R.id.tv_album_name)).getText().toString());
        assertEquals(1, activity.adapter.getData().size());
        assertEquals(older.getPath(), ((AlbumShowBean) activity.adapter.getData().get(0)).getPicturePath());
    }

    @Test
    public void withoutThePermissionItIsAskedForAndTheScanRunsOnceGranted() throws Exception {
        // The permission is not granted here, so setup is expected to ask for it instead of
        // scanning.
        AlbumActivity activity = controller.setup().get();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, asked.requestedPermissions[0]);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // 0 is PERMISSION_GRANTED; the shadow grant above makes a later permission check agree
        // with this result.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0});
        // Polls until the grid shows both images, for about two seconds at most.
        for (int i = 0; i < 100 && activity.adapter.getData().size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, activity.adapter.getData().size());
    }

    @Test
    public void backGoesHomeThroughTheUnfilledInterstitial() throws Exception {
        AlbumActivity activity = open();
        activity.findViewById(R.id.iv_back_album).performClick();
        // With no interstitial loaded, back is expected to finish the screen directly.
        assertTrue(activity.isFinishing());
    }
}
