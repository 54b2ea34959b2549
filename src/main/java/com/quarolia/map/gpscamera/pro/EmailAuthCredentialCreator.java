/*
 * Parcelable creator that rebuilds a Firebase EmailAuthCredential from a SafeParcel-encoded
 * parcel. It reads fields by id until the object's end offset, then builds the credential from
 * whatever was found.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.EmailAuthCredential;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Returns the end position of the object, which bounds the field loop below.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String email = null;
      String password = null;
      String signInLink = null;
      String cachedState = null;
      boolean forLinking = false;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids 1–4 are strings and id 5 is a boolean. Unknown ids are skipped, so parcels with
         // extra fields still decode, and absent fields keep their null or false defaults.
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            email = SafeParcelReader.createString(parcel, header);
            break;
         case 2:
            password = SafeParcelReader.createString(parcel, header);
            break;
         case 3:
            signInLink = SafeParcelReader.createString(parcel, header);
            break;
         case 4:
            cachedState = SafeParcelReader.createString(parcel, header);
            break;
         case 5:
            forLinking = SafeParcelReader.readBoolean(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Checks that reading stopped exactly at the object's end.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new EmailAuthCredential(email, password, signInLink, cachedState, forLinking);
   }

   @Override
   public final Object[] newArray(int size) {
      return new EmailAuthCredential[size];
   }
}
