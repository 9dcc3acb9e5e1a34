package app.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Reads a RootTelemetryConfiguration from a field-tagged parcel; fields may arrive in any order.
 */
public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object so the loop stops at its boundary, not the end of
        // the parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int i = 0;
        boolean z = false;
        boolean z2 = false;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id; the full int is still passed on so
            // readers can get the field size.
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                // Unknown ids are skipped by size, so a parcel with extra fields
                                // still reads.
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                i3 = SafeParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            i2 = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        z2 = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                } else {
                    z = SafeParcelReader.readBoolean(parcel, readInt);
                }
            } else {
                i = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Throws if the reads overran the declared end, which means the data was malformed.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Fields that never appeared keep their defaults of 0 or false.
        return new RootTelemetryConfiguration(i, z, z2, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
