/*
 * Parses one Lottie shape object, optionally wrapped in an array, into ShapeData. The key "c" is
 * the closed flag, "v" the vertices, "i" the in-tangents and "o" the out-tangents, and each
 * tangent is relative to its own vertex. Each curve runs from vertex k-1 to vertex k. Its first
 * control point is vertex k-1 plus out k-1, and its second is vertex k plus in k.
 */
package com.quarolia.map.gpscamera.pro;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.MiscUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements JsonValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final JsonReader.Options NAMES = JsonReader.Options.of("c", "v", "i", "o");

    @Override
    public final Object parse(JsonReader reader, float scale) throws IOException {
        // The object may arrive on its own or as the sole element of an array; both forms are
        // accepted.
        if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            reader.beginArray();
        }
        reader.beginObject();
        List<PointF> list  = null;
        List<PointF> list2  = null;
        List<PointF> list3 = null;
        boolean closed = false;
        while (reader.hasNext()) {
            // Names outside the options give an index that is not 0 to 3, so they reach the skip
            // branch.
            int index = reader.selectName(NAMES);
            if (index == 0) {
                closed = reader.nextBoolean();
            } else if (index == 1) {
                list = PointListParser.parsePoints(reader, scale);
            } else if (index == 2) {
                list2 = PointListParser.parsePoints(reader, scale);
            } else if (index != 3) {
                reader.skipName();
                reader.skipValue();
            } else {
                list3 = PointListParser.parsePoints(reader, scale);
            }
        }
        reader.endObject();
        if (reader.peek() == JsonReader.Token.END_ARRAY) {
            reader.endArray();
        }
        // All three point lists are required. The in and out lists must also have at least as many
        // entries as the vertex list, or the lookups below go out of bounds.
        if (list == null || list2 == null || list3 == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }

        ShapeData shapeData;
        // No vertices gives an open shape at the origin with no curves, even when "c" was true.
        if (list.isEmpty()) {
            shapeData = new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int size = list.size();
            PointF pointF1 = list.get(0);
            ArrayList<CubicCurveData> arrayList = new ArrayList<>(size);
            for (int i = 1; i < size; i++) {
                PointF pointF2 = list.get(i);
                int i2 = i - 1;
                PointF pointF3 = list.get(i2);
                PointF pointF4 = list3.get(i2);
                PointF pointF5 = list2.get(i);
                // Example: with vertices (0,0) and (10,0), out[0] = (2,0) and in[1] = (-3,0), the
                // curve has control points (2,0) and (7,0) and ends at (10,0).
                PointF control1 = MiscUtils.addPoints(pointF3, pointF4);
                PointF control2 = MiscUtils.addPoints(pointF2, pointF5);
                arrayList.add(new CubicCurveData(control1, control2, pointF2));
            }
            // A closed shape gets one extra curve from the last vertex back to the first, using
            // the last out-tangent and the first in-tangent.
            if (closed) {
                PointF pointF6 = list.get(0);
                int i3 = size - 1;
                PointF pointF7 = list.get(i3);
                PointF pointF8 = list3.get(i3);
                PointF pointF9 = list2.get(0);
                PointF control3 = MiscUtils.addPoints(pointF7, pointF8);
                PointF control4 = MiscUtils.addPoints(pointF6, pointF9);
                arrayList.add(new CubicCurveData(control3, control4, pointF6));
            }
            shapeData = new ShapeData(pointF1, closed, arrayList);
        }
        return shapeData;
    }
}
