// Stand-in for Firebase Auth (sign-in is not served here): the result of a sign-in (obfuscated name):
// its user, additional user info and credential.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.zzd;

public class zzz implements Parcelable {
    public final zzaf user;
    public final zzx additionalUserInfo;
    public final zzd credential;

    public zzz(zzaf user, zzx additionalUserInfo, zzd credential) {
        this.user = user;
        this.additionalUserInfo = additionalUserInfo;
        this.credential = credential;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, user, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, additionalUserInfo, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, credential, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
