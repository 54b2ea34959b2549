// Stand-in for CameraX (the camera device can't be used here): the preview view. Its SurfaceProvider takes a Preview's SurfaceRequest; there are no camera
// frames, so the view shows one plain dark colour while a stream is connected.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private boolean streaming;
    /**
     * Never gives the request a surface and only paints the view dark grey; CameraX's PreviewView
     * provides a surface and shows the camera frames.
     */
    private final Preview.SurfaceProvider surfaceProvider = request -> {
        streaming = true;
        setBackgroundColor(Color.DKGRAY);
    };

    public PreviewView(Context context) {
        super(context);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** What the view shows, at its size: the plain colour once a stream is connected, else null. */
    public Bitmap getBitmap() {
        if (!streaming || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.DKGRAY);
        return bitmap;
    }
}
