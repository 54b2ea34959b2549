/*
 * Firebase ObjectEncoder that writes a MessagingClientEventExtension as a single nested field. The
 * one shared INSTANCE reuses the same field descriptor on every call.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ObjectEncoder {
  public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
  /**
   * This name is the key in the encoded output, so renaming it changes the encoded form.
   */
  public static final FieldDescriptor MESSAGING_EVENT_KEY = FieldDescriptor.of("messagingClientEventExtension");

  @Override
  public final void encode(Object value, Object encoder) throws IOException {
    // The value must be a MessagingClientEventExtension and the encoder an ObjectEncoderContext. Only its
    // event is written, under messagingClientEventExtension.
    MessagingClientEventExtension extension = (MessagingClientEventExtension) value;
    ((ObjectEncoderContext) encoder).add(MESSAGING_EVENT_KEY, extension.getMessagingClientEventInternal());
  }
}
