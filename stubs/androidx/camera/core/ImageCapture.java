// Stand-in for CameraX (the camera device can't be used here): the still capture use case. A picture is a plain JPEG (one solid colour) of the asked size (see
// UseCase.getResolution), written to the file or MediaStore uri of the OutputFileOptions; the callback
// then runs on the given executor, as CameraX's does.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int FLASH_MODE_AUTO = 0;
    public static final int FLASH_MODE_ON = 1;
    public static final int FLASH_MODE_OFF = 2;

    public static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;

    /** JPEG quality of the written picture, CameraX's default. */
    private static final int JPEG_QUALITY = 95;

    private int flashMode = FLASH_MODE_OFF;

    ImageCapture(int targetAspectRatio, Size targetResolution, int targetRotation) {
        super(targetAspectRatio, targetResolution, targetRotation);
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void setFlashMode(int flashMode) {
        this.flashMode = flashMode;
    }

    public void takePicture(OutputFileOptions outputFileOptions, Executor executor, OnImageSavedCallback callback) {
        if (getCamera() == null) {
            executor.execute(() -> callback.onError(
                    new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        Size size = getResolution();
        // Here the file is written on the given executor, so with a direct executor the picture is
        // saved before takePicture returns; CameraX saves on its own threads and uses this
        // executor only for the callback.
        executor.execute(() -> {
            try {
                Uri savedUri = save(outputFileOptions, size);
                callback.onImageSaved(new OutputFileResults(savedUri));
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e));
            }
        });
    }

    private static Uri save(OutputFileOptions options, Size size) throws IOException {
        Bitmap picture = Bitmap.createBitmap(size.getWidth(), size.getHeight(), Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.DKGRAY);
        try {
            if (options.file != null) {
                try (OutputStream out = new FileOutputStream(options.file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
                }
                return Uri.fromFile(options.file);
            }
            Uri uri = options.contentResolver.insert(options.saveCollection, options.contentValues);
            if (uri == null) {
                throw new IOException("Failed to insert a MediaStore row in " + options.saveCollection);
            }
            try (OutputStream out = options.contentResolver.openOutputStream(uri)) {
                if (out == null) {
                    throw new IOException("Failed to open " + uri);
                }
                picture.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            }
            return uri;
        } finally {
            picture.recycle();
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final ContentResolver contentResolver;
        final Uri saveCollection;
        final ContentValues contentValues;

        OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
            this.file = file;
            this.contentResolver = contentResolver;
            this.saveCollection = saveCollection;
            this.contentValues = contentValues;
        }

        public static final class Builder {
            private final File file;
            private final ContentResolver contentResolver;
            private final Uri saveCollection;
            private final ContentValues contentValues;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this(null, contentResolver, saveCollection, contentValues);
            }

            private Builder(File file, ContentResolver contentResolver, Uri saveCollection, ContentValues contentValues) {
                this.file = file;
                this.contentResolver = contentResolver;
                this.saveCollection = saveCollection;
                this.contentValues = contentValues;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, contentResolver, saveCollection, contentValues);
            }
        }
    }

    public static final class Builder {
        private int targetAspectRatio = AspectRatio.RATIO_DEFAULT;
        private Size targetResolution;

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.targetAspectRatio = aspectRatio;
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            this.targetResolution = resolution;
            return this;
        }

        public ImageCapture build() {
            // Rotation is always ROTATION_0 here, so an unset resolution comes out portrait;
            // CameraX defaults to the default display's rotation.
            return new ImageCapture(targetAspectRatio, targetResolution, Surface.ROTATION_0);
        }
    }
}
