/*
 * A zero-argument Kotlin function object that decodes a value on demand: invoke asks reader
 * whether a non-null value is present and, if so, decodes it with deserializer; otherwise it
 * returns null.
 */
package com.quarolia.map.gpscamera.pro;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LazyValue extends Lambda<Object> implements Function0<Object> {

   @Override
   public final Object invoke() {
      Object value;
      if (this.reader.isNotNull()) {
         ValueReader<Object> valueReader = this.reader;
         ValueDeserializer<Object> deserializer = this.deserializer;
         // getClass() acts as a null check: a null reader throws NullPointerException here.
         valueReader.getClass();
         Intrinsics.checkNotNullParameter(deserializer, "deserializer");
         value = valueReader.decodeValue(deserializer);
      } else {
         this.reader.getClass();
         value = null;
      }

      return value;
   }

   public LazyValue(ValueReader reader, ValueDeserializer deserializer, Object defaultValue) {
      super(0);
      this.reader = reader;
      this.deserializer = deserializer;
      this.defaultValue = defaultValue;
   }

   public final ValueReader<Object> reader;
   public final ValueDeserializer<Object> deserializer;
   public final Object defaultValue;
}
