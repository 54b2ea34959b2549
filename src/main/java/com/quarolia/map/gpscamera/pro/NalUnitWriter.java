/*
 * Collects the bytes of units of one chosen type into buffer. beginSection starts writing only
 * when the unit type equals type, append copies bytes while writing, and trimTail ends the unit
 * and sets endFound; reset stops without marking an end.
 */
package com.quarolia.map.gpscamera.pro;

import com.google.android.exoplayer2.util.Assertions;

import java.util.Arrays;

public final class NalUnitWriter {

   public final int type;
   public byte[] buffer;
   public boolean endFound;
   public boolean writing;
   public int bufferLength;

   public NalUnitWriter(int type) {
      this.type = type;
      byte[] initialBuffer = new byte[131];
      this.buffer = initialBuffer;
      // The first three bytes are 0, 0, 1, and every unit keeps them because beginSection restarts
      // the length at 3.
      initialBuffer[2] = 1;
   }

   public final void append(byte[] data, int offset, int limit) {
      if(this.writing) {
         int readLength = limit - offset;
         byte[] current = this.buffer;
         int length = current.length;
         int used = this.bufferLength;
         if(length < used + readLength) {
            // Growth doubles the needed size: 120 bytes held plus 20 more in a 131-byte buffer
            // gives a 280-byte buffer.
            this.buffer = Arrays.copyOf(current, (used + readLength) * 2);
         }
         System.arraycopy(data, offset, this.buffer, this.bufferLength, readLength);
         this.bufferLength += readLength;
      }
   }

   public final boolean trimTail(int discardLength) {
      if(!this.writing) {
         return false;
      } else {
         // The last discardLength appended bytes are dropped; for example, 50 held minus 3 leaves
         // 47.
         this.bufferLength -= discardLength;
         this.writing = false;
         this.endFound = true;
         return true;
      }
   }

   public final void reset() {
      this.writing = false;
      this.endFound = false;
   }

   public final void beginSection(int unitType) {
      Assertions.checkState(!this.writing);
      boolean matches = false;
      if(unitType == this.type) {
         matches = true;
      }
      this.writing = matches;
      if(matches) {
         this.bufferLength = 3;
         this.endFound = false;
      }
   }
}
