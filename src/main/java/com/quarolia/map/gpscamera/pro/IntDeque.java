/*
 * Keeps ints in a ring buffer whose capacity stays a power of two, so mask wraps indices with a
 * bitwise and; addLast appends at the tail and doubles the array when full.
 */
package com.quarolia.map.gpscamera.pro;

public final class IntDeque {
   public int[] elements = new int[16];
   public int head = 0;
   public int mask = this.elements.length - 1;
   public int size = 0;
   /**
    * Starts at -1 so the first append lands at (-1+1)&15 = 0.
    */
   public int tail = -1;

   public final void addLast(int value) {
      if (this.size == this.elements.length) {
         int newCapacity = this.elements.length;
         newCapacity <<= 1;
         // Doubling past 2^30 overflows to a negative int, which is rejected here.
         if (newCapacity >= 0) {
            int[] grown = new int[newCapacity];
            int oldCapacity = this.elements.length;
            int start = this.head;
            int headCount = oldCapacity - start;
            // Unwraps the ring into the new array: with capacity 16 and head 5, slots 5 to 15
            // become 0 to 10 and slots 0 to 4 become 11 to 15, leaving tail at 15.
            System.arraycopy(this.elements, start, grown, 0, headCount);
            System.arraycopy(this.elements, 0, grown, headCount, this.head);
            this.head = 0;
            this.tail = this.size - 1;
            this.elements = grown;
            this.mask = grown.length - 1;
         } else {
            throw new IllegalStateException();
         }
      }

      this.tail = this.tail + 1 & this.mask;
      this.elements[this.tail] = value;
      ++this.size;
   }
}
