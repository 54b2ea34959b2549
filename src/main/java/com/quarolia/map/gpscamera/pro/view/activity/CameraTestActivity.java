/*
 * Test screen that shows a CameraX preview layout and, on each tap of its take button, saves a
 * JPEG into the shared image store. onCreate sets up the view binding, requests the process-wide
 * camera provider, and registers the take button with this activity as its click listener. onClick
 * builds a timestamped file name and MediaStore values and hands them to imageCapture.takePicture.
 * A capture happens only once imageCapture holds an instance; onClick checks it before use.
 */
package com.quarolia.map.gpscamera.pro.view.activity;

import android.content.ContentValues;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import com.quarolia.map.gpscamera.pro.ActivityViewBindingDelegate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import com.quarolia.map.gpscamera.pro.NameBuilder;
import kotlin.reflect.KProperty;
import com.quarolia.map.gpscamera.pro.SwitchRunnable;
import com.quarolia.map.gpscamera.pro.base.BaseActivity;
import com.quarolia.map.gpscamera.pro.databinding.ActivityCameraTestBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CameraTestActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Gives the generated binding for the activity layout through getValue, keyed by the property
     * reference in bindingProperties.
     */
    public final ActivityViewBindingDelegate bindingDelegate = new ActivityViewBindingDelegate<>(ActivityCameraTestBinding.class);
    /**
     * Holds one reference to the binding property, which both getValue calls in onCreate pass as
     * their key.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(CameraTestActivity.class, "binding", "getBinding()Lcom/quarolia/map/gpscamera/pro/databinding/ActivityCameraTestBinding;", 0)};
    public ImageCapture imageCapture;
    public ListenableFuture<ProcessCameraProvider> cameraProviderFuture;

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {

    }

    @Override
    public void onClick(View v) {
        // The date pattern gives a four-digit year, month and day, an underscore, then hours,
        // minutes and seconds in 24-hour time, so names differ per second, and two taps in the
        // same second share one name.
        String filename = NameBuilder.start("GpsMapCamera").append(new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(System.currentTimeMillis())).toString();
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        // The RELATIVE_PATH column exists only from API 29, so older versions insert without it
        // and the store chooses the folder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            //当Android版本大于28时，加上相对路径
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/GPSCamera");
        }
        // CameraX inserts a row with these values into the external images collection and writes
        // the JPEG to the Uri it gets back.
        ImageCapture.OutputFileOptions outputFileOptions = new ImageCapture.OutputFileOptions.Builder(getContentResolver(), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues).build();
        Intrinsics.checkNotNullExpressionValue(outputFileOptions,"build(...)");
        // Save callbacks run on this background thread, not the main thread, so they must not
        // touch views directly.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ImageCapture imageCapture = this.imageCapture;
        // Before imageCapture is set, a tap builds the options but captures nothing.
        if (imageCapture != null) {
            imageCapture.takePicture(outputFileOptions, executor, new ImageCapture.OnImageSavedCallback() {
                @Override
                public  final void onError( ImageCaptureException error) {
                    Intrinsics.checkNotNullParameter(error, "error");
                }

                @Override
                public  final void onImageSaved( ImageCapture.OutputFileResults outputFileResults) {
                    Intrinsics.checkNotNullParameter(outputFileResults, "outputFileResults");
                }
            });
        }
    }

    @Override
    public final void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding's root view becomes the content, so the views exist before the click
        // listener is attached below.
        setContentView(((ActivityCameraTestBinding) bindingDelegate.getValue(this, bindingProperties[0])).getRoot());
        ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(this);
        Intrinsics.checkNotNullExpressionValue(providerFuture,"getInstance(...)");
        this.cameraProviderFuture = providerFuture;
        // The runnable runs on the main thread only after the provider future completes.
        providerFuture.addListener(new SwitchRunnable(this,15), ContextCompat.getMainExecutor(this));
        ((ActivityCameraTestBinding) bindingDelegate.getValue(this, bindingProperties[0])).tvTake.setOnClickListener(this);
    }
}
