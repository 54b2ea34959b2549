/*
 * Rebuilds a zzz from a SafeParcel-encoded Parcel. It reads the object header to learn where the
 * object ends, then reads field headers up to that position. Field 1 is routed to zzaf, field 2 to
 * zzx and field 3 to zzd, each through that type's CREATOR. Any other field id is skipped, so data
 * with extra fields still reads. A field that never appears stays null when passed to the zzz
 * constructor.
 */
package com.quarolia.map.gpscamera.pro;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.firebase.auth.internal.zzaf;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.google.firebase.auth.zzd;

public final class AuthResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        zzaf zzafValue = null;
        zzx zzxValue = null;
        zzd zzdValue = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        zzdValue = SafeParcelReader.createParcelable(parcel, readHeader, zzd.CREATOR);
                    }
                } else {
                    zzxValue = SafeParcelReader.createParcelable(parcel, readHeader, zzx.CREATOR);
                }
            } else {
                zzafValue = SafeParcelReader.createParcelable(parcel, readHeader, zzaf.CREATOR);
            }
        }
        // Fails if reading did not stop exactly at the end position taken from the header.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new zzz(zzafValue, zzxValue, zzdValue);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzz[i];
    }
}
