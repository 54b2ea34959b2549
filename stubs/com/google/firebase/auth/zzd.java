// Stand-in for Firebase Auth (sign-in is not served here): the credential a sign-in returns (obfuscated name). Sign-in never succeeds, so it
// carries no data; it reads and writes an empty safe-parcel object.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class zzd implements Parcelable {
    public static final Parcelable.Creator<zzd> CREATOR = new Parcelable.Creator<zzd>() {
        @Override
        public zzd createFromParcel(Parcel parcel) {
            // Jumps to the object's end, skipping any fields the real class writes, so the result
            // holds nothing.
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new zzd();
        }

        @Override
        public zzd[] newArray(int size) {
            return new zzd[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest));
    }
}
