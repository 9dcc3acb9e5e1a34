/*
 * Decodes a ClientIdentity from a SafeParcel by reading fields up to the end offset given by its
 * header: field 1 is the uid and field 2 the package name.
 */
package app.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int uid = 0;
        String packageName = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which is the field id; the full
            // header goes to the reader so it can find the field's size.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                } else {
                    packageName = SafeParcelReader.createString(parcel, readInt);
                }
            } else {
                uid = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // A missing field keeps its default, so a parcel holding only field 2 gives uid 0.
        return new ClientIdentity(uid, packageName);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ClientIdentity[i];
    }
}
