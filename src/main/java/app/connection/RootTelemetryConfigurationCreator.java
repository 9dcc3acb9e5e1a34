/*
 * Rebuilds a RootTelemetryConfiguration from a SafeParcel by walking its fields up to the end
 * offset taken from the header. Field 1 is the version, fields 2 and 3 are the invocation and
 * timing telemetry flags, field 4 is the batch period and field 5 the batch size limit. Any field
 * absent from the parcel keeps its zero or false default.
 */
package app.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class RootTelemetryConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        boolean methodInvocationTelemetryEnabled = false;
        boolean methodTimingTelemetryEnabled = false;
        int batchPeriodMillis = 0;
        int maxMethodInvocationsInBatch = 0;
        // Each field starts with a header int whose low 16 bits, kept by the char cast, are the
        // field id; the whole header goes to the reader so it can find the field's length.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c != 1) {
                if (c != 2) {
                    if (c != 3) {
                        if (c != 4) {
                            if (c != 5) {
                                // Unknown ids are skipped by their length, so a parcel with extra
                                // fields still decodes.
                                SafeParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                maxMethodInvocationsInBatch = SafeParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            batchPeriodMillis = SafeParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        methodTimingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                    }
                } else {
                    methodInvocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
                }
            } else {
                version = SafeParcelReader.readInt(parcel, readInt);
            }
        }
        // Fails the parse unless the read position lands exactly on the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RootTelemetryConfiguration(version, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, batchPeriodMillis, maxMethodInvocationsInBatch);
    }

    @Override
    public final Object[] newArray(int i) {
        return new RootTelemetryConfiguration[i];
    }
}
