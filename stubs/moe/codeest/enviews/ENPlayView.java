// Stand-in for ENViews' ENPlayView (not served here): a play/pause icon that morphs between the two shapes.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {
    // Corners of the two halves of the icon, as fractions of its size: x0, y0, ..., x3, y3.
    private static final float[] PLAY_LEFT = {0.3f, 0.2f, 0.55f, 0.35f, 0.55f, 0.65f, 0.3f, 0.8f};
    private static final float[] PLAY_RIGHT = {0.55f, 0.35f, 0.8f, 0.5f, 0.8f, 0.5f, 0.55f, 0.65f};
    private static final float[] PAUSE_LEFT = {0.3f, 0.2f, 0.45f, 0.2f, 0.45f, 0.8f, 0.3f, 0.8f};
    private static final float[] PAUSE_RIGHT = {0.55f, 0.2f, 0.7f, 0.2f, 0.7f, 0.8f, 0.55f, 0.8f};
    /** How far the icon has morphed from the play triangle (0) to the pause bars (1). */
    public float k;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ignores attrs and always paints filled white; ENViews' ENPlayView reads its line colour
        // and width from styled attributes.
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        path.reset();
        addShape(PLAY_LEFT, PAUSE_LEFT, size, left, top);
        addShape(PLAY_RIGHT, PAUSE_RIGHT, size, left, top);
        canvas.drawPath(path, paint);
    }

    private void addShape(float[] play, float[] pause, float size, float left, float top) {
        for (int i = 0; i < 8; i += 2) {
            float x = left + size * (play[i] + (pause[i] - play[i]) * k);
            float y = top + size * (play[i + 1] + (pause[i + 1] - play[i + 1]) * k);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }
}
