/*
 * Holds a protobuf message's default instance, info string and object table. The constructor
 * unpacks a flags word from the start of info, and getSyntax and isMessageSetWireFormat each read
 * one bit of it.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

public final class RawMessageInfo implements MessageInfo {
   private final MessageLite defaultInstance;
   private final int flags;
   private final String info;
   private final Object[] objects;

   public RawMessageInfo(MessageLite defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
      // The flags are stored at the start of info, 13 bits per char for chars at or above 0xD800.
      char first = info.charAt(0);
      // Example: the chars 0xD801 then 0x0002 give 1 | 2<<13 = 16385, and the first char below
      // 0xD800 ends the value.
      if (first >= '\ud800') {
         int value = first & 8191;
         int shift = 13;
         int index = 1;

         while(true) {
            int next = index + 1;
            char current = info.charAt(index);
            if (current < '\ud800') {
               value |= current << shift;
               this.flags = value;
               return;
            }

            value |= (current & 8191) << shift;
            shift += 13;
            index = next;
         }
      } else {
         this.flags = first;
      }
   }

   @Override
   public final MessageLite getDefaultInstance() {
      return this.defaultInstance;
   }

   public final Object[] getObjects() {
      return this.objects;
   }

   public final String getStringInfo() {
      return this.info;
   }

   @Override
   public final ProtoSyntax getSyntax() {
      ProtoSyntax syntax;
      // Bit 1 set means proto2; clear means proto3.
      if ((this.flags & 1) == 1) {
         syntax = ProtoSyntax.PROTO2;
      } else {
         syntax = ProtoSyntax.PROTO3;
      }

      return syntax;
   }

   @Override
   public final boolean isMessageSetWireFormat() {
      boolean messageSet;
      // Bit 2 set marks the message set wire format.
      if ((this.flags & 2) == 2) {
         messageSet = true;
      } else {
         messageSet = false;
      }

      return messageSet;
   }
}
