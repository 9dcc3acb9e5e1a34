/*
 * Rebuilds a ConnectionTelemetryConfiguration from a safe-parcel stream. The object header gives
 * the end position, and each field header read before that position is dispatched by its id.
 * Fields that are absent keep their defaults: null configuration and arrays, a count of 0 and
 * false flags.
 */
package app.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class ConnectionTelemetryConfigurationCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    RootTelemetryConfiguration configuration = null;
    int[] methodInvocationMethodKeyAllowlist = null;
    int[] methodInvocationMethodKeyDisallowlist = null;
    int maxMethodInvocationsLogged = 0;
    boolean methodInvocationTelemetryEnabled = false;
    boolean methodTimingTelemetryEnabled = false;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // The char cast keeps the low 16 bits, which select the field id; the full header is still
      // passed to the reader for that field.
      switch ((char) readInt) {
        case 1:
          configuration = SafeParcelReader.createParcelable(parcel, readInt, RootTelemetryConfiguration.CREATOR);
          break;
        case 2:
          methodInvocationTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 3:
          methodTimingTelemetryEnabled = SafeParcelReader.readBoolean(parcel, readInt);
          break;
        case 4:
          methodInvocationMethodKeyAllowlist = SafeParcelReader.createIntArray(parcel, readInt);
          break;
        case 5:
          maxMethodInvocationsLogged = SafeParcelReader.readInt(parcel, readInt);
          break;
        case 6:
          methodInvocationMethodKeyDisallowlist = SafeParcelReader.createIntArray(parcel, readInt);
          break;
        default:
          // Unknown ids are skipped, so parcels carrying extra fields can still be read.
          SafeParcelReader.skipUnknownField(parcel, readInt);
          break;
      }
    }
    // Fails if reading did not stop exactly at the end recorded in the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new ConnectionTelemetryConfiguration(configuration, methodInvocationTelemetryEnabled, methodTimingTelemetryEnabled, methodInvocationMethodKeyAllowlist, maxMethodInvocationsLogged, methodInvocationMethodKeyDisallowlist);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ConnectionTelemetryConfiguration[i];
  }
}
