/*
 * Parses one Lottie keyframe JSON object into a Keyframe holding the start frame, the start and
 * end values read through a caller-supplied value parser, the easing control points, the hold flag
 * and the path control points. parseKeyframe chooses among three routes: a bare static value,
 * parseAnimatedKeyframe for a single shared easing, or its own loop, which also accepts easing
 * split per axis. Both loops keep each field in a local and build the Keyframe only after
 * endObject, so the JSON keys may come in any order. Control points become easing curves through
 * createInterpolator, which clamps them and falls back to a linear curve on failure.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.io.IOException;

public final class InterpolatorParser {
    /**
     * Reused for hold keyframes and for any keyframe without a usable pair of control points,
     * instead of allocating one each time.
     */
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
    /**
     * Each name's position is the case number in both selectName switches (t=0, s=1, e=2, o=3,
     * i=4, h=5, to=6, ti=7), so reordering it breaks both parsers; of is static, so calling it
     * through the null cast dereferences nothing.
     */
    public static JsonReader.Options keyframeKeys = ((JsonReader.Options) null).of("t", "s", "e", "o", "i", "h", "to", "ti");
    /**
     * x selects index 0 and y index 1 in the per-axis control point readers below.
     */
    public static JsonReader.Options vectorKeys = ((JsonReader.Options) null).of("x", "y");

    /**
     * Clamps the caller's PointF objects in place, x to [-1, 1] and y to [-100, 100]: for example,
     * (2.0, 150.0) becomes (1.0, 100.0) before the cubic easing from (0,0) to (1,1) is built.
     */
    public static Interpolator createInterpolator(PointF cp1, PointF cp2) {
        cp1.x = MiscUtils.clamp(cp1.x, -1.0f, 1.0f);
        cp1.y = MiscUtils.clamp(cp1.y, -100.0f, 100.0f);
        cp2.x = MiscUtils.clamp(cp2.x, -1.0f, 1.0f);
        cp2.y = MiscUtils.clamp(cp2.y, -100.0f, 100.0f);
        ThreadLocal pathCache = PathHelper.pathCache;
        Interpolator interpolator;
        try {
            interpolator = PathInterpolatorCompat.create(cp1.x, cp1.y, cp2.x, cp2.y);
        } catch (IllegalArgumentException e) {
            // A self-looping path is retried with clamped x control points
            interpolator = "The Path cannot loop back on itself.".equals(e.getMessage())
                    ? PathInterpolatorCompat.create(Math.min(cp1.x, 1.0f), cp1.y, Math.max(cp2.x, 0.0f), cp2.y)
                    : new LinearInterpolator();
        }
        // Any other IllegalArgumentException message yields a new LinearInterpolator rather than
        // the shared instance.
        return interpolator;
    }

    /**
     * With animated false, the whole value is read by valueParser as a static keyframe with no
     * surrounding object; with animated true but multiDimensional false, parsing goes to
     * parseAnimatedKeyframe; only when both are true does the loop below run.
     */
    public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition, float scale, JsonValueParser<T> valueParser, boolean animated, boolean multiDimensional) throws IOException {
        if (!animated || !multiDimensional) {
            return animated ? parseAnimatedKeyframe(reader, composition, scale, valueParser) : new Keyframe<>(valueParser.parse(reader, scale));
        }
        reader.beginObject();
        // xCp1/yCp1 and xCp2/yCp2 hold per-axis handles, while cp1/cp2 hold handles shared by both
        // axes; which of them ends up set decides the easing chosen after the loop.
        PointF xCp2 = null;
        PointF yCp2 = null;
        PointF pathCp1 = null;
        PointF pathCp2 = null;
        boolean hold = false;
        PointF cp1 = null;
        PointF cp2 = null;
        PointF yCp1 = null;
        T startValue = null;
        PointF xCp1 = null;
        T endValue = null;
        float startFrame = 0.0f;
        while (reader.hasNext()) {
            switch (reader.selectName(keyframeKeys)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    // An "o" object splits into two handles: the first entries of x and y form the
                    // x-axis handle and the second entries form the y-axis handle, so
                    // {"x":[0.1,0.2],"y":[0.3,0.4]} gives xCp1 (0.1,0.3) and yCp1 (0.2,0.4). A
                    // plain number serves both axes, and a one-element array reuses its first
                    // entry.
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        // A missing x or y key leaves that coordinate at 0 in both handles.
                        float xFirst = 0.0f;
                        float yFirst = 0.0f;
                        float xSecond = 0.0f;
                        float ySecond = 0.0f;
                        while (reader.hasNext()) {
                            int name = reader.selectName(vectorKeys);
                            if (name == 0) {
                                if (reader.peek() == JsonReader.Token.NUMBER) {
                                    xFirst = (float) reader.nextDouble();
                                    xSecond = xFirst;
                                } else {
                                    reader.beginArray();
                                    xFirst = (float) reader.nextDouble();
                                    xSecond = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : xFirst;
                                    reader.endArray();
                                }
                            } else if (name != 1) {
                                reader.skipValue();
                            } else if (reader.peek() == JsonReader.Token.NUMBER) {
                                yFirst = (float) reader.nextDouble();
                                ySecond = yFirst;
                            } else {
                                reader.beginArray();
                                yFirst = (float) reader.nextDouble();
                                ySecond = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : yFirst;
                                reader.endArray();
                            }
                        }
                        xCp1 = new PointF(xFirst, yFirst);
                        yCp1 = new PointF(xSecond, ySecond);
                        reader.endObject();
                        break;
                    }
                    // Any form other than an object is read as one point that both axes share.
                    cp1 = PointListParser.jsonToPoint(reader, scale);
                    break;
                case 4:
                    // Mirrors case 3 for the "i" handle, filling xCp2 and yCp2; a change to one
                    // branch needs the same change in the other.
                    if (reader.peek() == JsonReader.Token.BEGIN_OBJECT) {
                        reader.beginObject();
                        float xFirst = 0.0f;
                        float yFirst = 0.0f;
                        float xSecond = 0.0f;
                        float ySecond = 0.0f;
                        while (reader.hasNext()) {
                            int name = reader.selectName(vectorKeys);
                            if (name == 0) {
                                if (reader.peek() == JsonReader.Token.NUMBER) {
                                    xFirst = (float) reader.nextDouble();
                                    xSecond = xFirst;
                                } else {
                                    reader.beginArray();
                                    xFirst = (float) reader.nextDouble();
                                    xSecond = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : xFirst;
                                    reader.endArray();
                                }
                            } else if (name != 1) {
                                reader.skipValue();
                            } else if (reader.peek() == JsonReader.Token.NUMBER) {
                                yFirst = (float) reader.nextDouble();
                                ySecond = yFirst;
                            } else {
                                reader.beginArray();
                                yFirst = (float) reader.nextDouble();
                                ySecond = reader.peek() == JsonReader.Token.NUMBER ? (float) reader.nextDouble() : yFirst;
                                reader.endArray();
                            }
                        }
                        xCp2 = new PointF(xFirst, yFirst);
                        yCp2 = new PointF(xSecond, ySecond);
                        reader.endObject();
                        break;
                    }
                    cp2 = PointListParser.jsonToPoint(reader, scale);
                    break;
                case 5:
                    // Only the integer 1 sets hold; 0 or any other value keeps easing active.
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    // The "to" and "ti" points are stored on the keyframe as pathCp1 and pathCp2
                    // and play no part in choosing the easing.
                    pathCp1 = PointListParser.jsonToPoint(reader, scale);
                    break;
                case 7:
                    pathCp2 = PointListParser.jsonToPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator interpolator;
        Interpolator xInterpolator;
        Interpolator yInterpolator;
        // The order of checks is hold, then a shared pair, then a full per-axis set, then linear.
        // A shared "o" mixed with a split "i" matches neither pair and ends up linear, and hold
        // copies the start value into the end value so that both ends carry it.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
            xInterpolator = null;
            yInterpolator = null;
        } else if (cp1 != null && cp2 != null) {
            interpolator = createInterpolator(cp1, cp2);
            xInterpolator = null;
            yInterpolator = null;
        } else if (xCp1 != null && yCp1 != null && xCp2 != null && yCp2 != null) {
            xInterpolator = createInterpolator(xCp1, xCp2);
            yInterpolator = createInterpolator(yCp1, yCp2);
            interpolator = null;
        } else {
            interpolator = linearInterpolator;
            xInterpolator = null;
            yInterpolator = null;
        }
        Keyframe<T> keyframe;
        // The per-axis constructor is used only when both axis curves exist, which happens only in
        // the third branch above.
        if (xInterpolator != null && yInterpolator != null) {
            keyframe = new Keyframe<>(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame, null);
        } else {
            keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
        }
        keyframe.pathCp1 = pathCp1;
        keyframe.pathCp2 = pathCp2;
        return keyframe;
    }

    /**
     * Reads the same keys as parseKeyframe, but "o" and "i" are read only as single points with
     * scale 1.0, while "to" and "ti" use scale. Hold, or a missing "o" or "i", gives the shared
     * linear easing.
     */
    private static <T> Keyframe<T> parseAnimatedKeyframe(JsonReader reader, LottieComposition composition, float scale, JsonValueParser<T> valueParser) throws IOException {
        reader.beginObject();
        PointF point = null;
        T t = null;
        T t2 = null;
        PointF point2 = null;
        boolean hold = false;
        PointF point3 = null;
        PointF point4 = null;
        float startFrame = 0.0f;
        while (reader.hasNext()) {
            switch (reader.selectName(keyframeKeys)) {
                case 0:
                    startFrame = (float) reader.nextDouble();
                    break;
                case 1:
                    t = valueParser.parse(reader, scale);
                    break;
                case 2:
                    t2 = valueParser.parse(reader, scale);
                    break;
                case 3:
                    point = PointListParser.jsonToPoint(reader, 1.0f);
                    break;
                case 4:
                    point2 = PointListParser.jsonToPoint(reader, 1.0f);
                    break;
                case 5:
                    hold = reader.nextInt() == 1;
                    break;
                case 6:
                    point3 = PointListParser.jsonToPoint(reader, scale);
                    break;
                case 7:
                    point4 = PointListParser.jsonToPoint(reader, scale);
                    break;
                default:
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
        Interpolator pointInterpolator;
        if (hold) {
            t2 = t;
            pointInterpolator = linearInterpolator;
        } else if (point == null || point2 == null) {
            pointInterpolator = linearInterpolator;
        } else {
            pointInterpolator = createInterpolator(point, point2);
        }
        Keyframe<T> keyframe = new Keyframe<>(composition, t, t2, pointInterpolator, startFrame, null);
        keyframe.pathCp1 = point3;
        keyframe.pathCp2 = point4;
        return keyframe;
    }
}
