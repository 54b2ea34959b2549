/*
 * Checked exception that keeps the given message unchanged.
 */
package com.quarolia.map.gpscamera.pro;

import java.util.Locale;

public final class LocalizedException extends Exception {
   public LocalizedException(String message) {
      super(message);
      if (message != null) {
         message.toLowerCase(Locale.US);
      }

   }
}
