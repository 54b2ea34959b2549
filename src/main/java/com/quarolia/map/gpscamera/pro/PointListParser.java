/*
 * Reads point data from a Lottie JsonReader into PointF values, with each coordinate multiplied by
 * scale. parsePoints walks an outer array of inner arrays and opens and closes each one around
 * jsonToPoint. jsonToPoint picks the form from the next token, and valueFromObject lets an object
 * field be either a bare number or an array whose first number counts.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads points of an animation's JSON, each scaled: a point is two numbers, an [x, y] array or an
 * {"x", "y"} object (Lottie's JsonUtils, which Lottie keeps package-private).
 */
public final class PointListParser {
    private static final JsonReader.Options POINT_NAMES = JsonReader.Options.of("x", "y");

    /** Reads an array of [x, y] arrays. */
    public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
        List<PointF> points = new ArrayList<>();
        reader.beginArray();
        // The loop stops at the first token that is not an inner array, normally the outer close,
        // so an empty outer array gives an empty list.
        while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
            points.add(jsonToPoint(reader, scale));
            reader.endArray();
        }
        reader.endArray();
        return points;
    }

    public static PointF jsonToPoint(JsonReader reader, float scale) throws IOException {
        switch (reader.peek()) {
            // The caller has already opened the enclosing array, so numbers after y are skipped
            // but that array is left for the caller to close; [10, 20] with scale 2 gives (20,
            // 40).
            case NUMBER: {
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.hasNext()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_ARRAY: {
                reader.beginArray();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.peek() != JsonReader.Token.END_ARRAY) {
                    reader.skipValue();
                }
                reader.endArray();
                return new PointF(x * scale, y * scale);
            }
            case BEGIN_OBJECT: {
                // A missing key leaves its coordinate at 0, so {"x": 5} with scale 2 gives (10,
                // 0).
                float x = 0f;
                float y = 0f;
                reader.beginObject();
                while (reader.hasNext()) {
                    switch (reader.selectName(POINT_NAMES)) {
                        case 0:
                            x = valueFromObject(reader);
                            break;
                        case 1:
                            y = valueFromObject(reader);
                            break;
                        default:
                            // An unmatched key is skipped along with its value, which keeps the
                            // reader in step.
                            reader.skipName();
                            reader.skipValue();
                    }
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
        }
    }

    /** A number, or the first number of an array. */
    private static float valueFromObject(JsonReader reader) throws IOException {
        if (reader.peek() != JsonReader.Token.BEGIN_ARRAY) {
            return (float) reader.nextDouble();
        }
        reader.beginArray();
        float value = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return value;
    }
}
