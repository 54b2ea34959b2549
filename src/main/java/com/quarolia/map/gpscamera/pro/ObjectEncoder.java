/*
 * A Firebase encoder for the crash report model. encode adds five named fields to the encoder
 * context in a fixed order, each read from the model's getter.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a crash report model's fields: name, version, id, timestamp and description. */
public final class ObjectEncoder implements com.google.firebase.encoders.ObjectEncoder<CrashReportModel> {
    /**
     * The encoder keeps no state, so one shared instance serves every call.
     */
    public static final ObjectEncoder INSTANCE = new ObjectEncoder();

    @Override
    public void encode(CrashReportModel model, ObjectEncoderContext context) throws IOException {
        context.add("name", model.getName());
        context.add("version", model.getVersion());
        context.add("id", model.getId());
        context.add("timestamp", model.getTimestamp());
        context.add("description", model.getDescription());
    }
}
