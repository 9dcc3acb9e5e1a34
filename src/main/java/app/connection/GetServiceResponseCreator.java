/*
 * Rebuilds a zzj from a safe-parcel stream. Ids 1 to 4 supply a Bundle, a Feature array, an int
 * and a ConnectionTelemetryConfiguration, the last read through that class's own CREATOR. Other
 * ids are skipped, and missing fields stay null or 0.
 */
package app.connection;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class GetServiceResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    Bundle bundle = null;
    Feature[] features = null;
    ConnectionTelemetryConfiguration configuration = null;
    int value = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch ((char) header) {
        case 1:
          bundle = SafeParcelReader.createBundle(parcel, header);
          // continue behaves like break here, since the switch is the last statement in the loop
          // body.
          continue;
        case 2:
          features = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
          continue;
        case 3:
          value = SafeParcelReader.readInt(parcel, header);
          continue;
        case 4:
          // The nested object is read with its own header and end check inside this one.
          configuration = SafeParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
          continue;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          continue;
      }
    }
    // Fails unless reading stopped exactly at the end given in the header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzj(bundle, features, value, configuration);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzj[i];
  }
}
