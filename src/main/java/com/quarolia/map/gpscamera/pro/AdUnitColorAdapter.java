/*
 * Parses a color written as three or four JSON numbers, optionally wrapped in an array, into a
 * packed Android ARGB int through the single INSTANCE, and also holds shared AdUnit constants and
 * a CONDITION_FALSE Symbol.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.Color;

import com.google.android.gms.common.annotation.KeepForSdk;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

@KeepForSdk
public final class AdUnitColorAdapter implements SdkComponent, JsonValueParser {
    public static final AdUnitColorAdapter INSTANCE = new AdUnitColorAdapter();
    public static final AdUnit splashAdUnitId = new AdUnit("ca-app-pub-0000000000000000/0000000001");
    public static final AdUnit rewardedAdUnitId = new AdUnit("ca-app-pub-0000000000000000/0000000002");
    public static final AdUnit nativeAdUnitId = new AdUnit("ca-app-pub-0000000000000000/0000000003");
    public static final AdUnit FOURTH_AD_UNIT = new AdUnit("ca-app-pub-0000000000000000/0000000004");
    public static final AdUnit FIFTH_AD_UNIT = new AdUnit("ca-app-pub-0000000000000000/0000000005");
    public static final AdUnit SIXTH_AD_UNIT = new AdUnit("ca-app-pub-0000000000000000/0000000006");
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE", 2);

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        // The brackets are optional: a bare run of numbers is read the same way, and endArray is
        // called only when beginArray was.
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        double red = reader.nextDouble();
        double green = reader.nextDouble();
        double blue = reader.nextDouble();
        double alpha;
        // Alpha is read only when a fourth number follows; otherwise it defaults to 1.0.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            alpha = reader.nextDouble();
        } else {
            alpha = 1.0;
        }
        if (isArray) {
            reader.endArray();
        }
        // Components given as fractions are scaled to the 0-255 range.
        if (red <= 1.0 && green <= 1.0 && blue <= 1.0) {
            red *= 255.0;
            green *= 255.0;
            blue *= 255.0;
            // Example: [1, 0.5, 0] scales to 255, 127.5 and 0, the default alpha 1.0 becomes 255,
            // and the int casts below truncate this to an opaque 255, 127, 0.
            if (alpha <= 1.0) {
                alpha *= 255.0;
            }
        }
        return Color.argb((int) alpha, (int) red, (int) green, (int) blue);
    }
}
