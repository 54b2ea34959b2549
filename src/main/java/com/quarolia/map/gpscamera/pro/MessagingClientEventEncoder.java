package com.quarolia.map.gpscamera.pro;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ValueEncoder {
  public static final MessagingClientEventEncoder INSTANCE = new MessagingClientEventEncoder();
  public static final FieldKey MESSAGING_EVENT_KEY = FieldKey.of("messagingClientEventExtension");

  @Override
  public final void encode(Object value, Object encoder) throws IOException {
    // The value must be a MessagingEventExtension and the encoder an EncoderContext. Only its
    // event is written, under messagingClientEventExtension.
    MessagingEventExtension extension = (MessagingEventExtension) value;
    ((EncoderContext) encoder).add(MESSAGING_EVENT_KEY, extension.getEvent());
  }
}
