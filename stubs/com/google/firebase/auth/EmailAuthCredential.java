// Stand-in for Firebase Auth (sign-in is not served here): an e-mail credential: the e-mail with a
// password or a sign-in link. Sign-in never succeeds with it.
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Keeps the credential's five values in public final fields. writeToParcel writes them inside one
 * SafeParcelWriter object header, using field ids 1 to 5 in constructor order.
 */
public class EmailAuthCredential implements Parcelable {
    public final String email;
    public final String password;
    public final String signInLink;
    public final String cachedState;
    public final boolean forLinking;

    public EmailAuthCredential(String email, String password, String signInLink, String cachedState, boolean forLinking) {
        this.email = email;
        this.password = password;
        this.signInLink = signInLink;
        this.cachedState = cachedState;
        this.forLinking = forLinking;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, email, false);
        SafeParcelWriter.writeString(dest, 2, password, false);
        SafeParcelWriter.writeString(dest, 3, signInLink, false);
        SafeParcelWriter.writeString(dest, 4, cachedState, false);
        SafeParcelWriter.writeBoolean(dest, 5, forLinking);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
