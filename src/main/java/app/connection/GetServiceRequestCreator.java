/*
 * Converts GetServiceRequest objects to and from parcels. createFromParcel walks the field headers
 * up to the end taken from the object header and passes every value to the GetServiceRequest
 * constructor. writeGetServiceRequest writes the same fields under the same ids. Ids 1 to 8 and 10
 * to 15 are handled, so id 9 is skipped on read and never written here.
 */
package app.connection;

import parcel.ParcelReader;
import parcel.ParcelWriter;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateHeader(parcel);
    int version = 0;
    int serviceId = 0;
    int clientVersion = 0;
    boolean flag = false;
    int number = 0;
    boolean secondFlag = false;
    String packageName = null;
    IBinder binder = null;
    Scope[] scopes = null;
    Bundle extras = null;
    Account account = null;
    Feature[] features = null;
    Feature[] requiredFeatures = null;
    String text = null;
    while (parcel.dataPosition() < end) {
      int readInt = parcel.readInt();
      // Casting the header to char gives the field id, while the whole header is passed on to each
      // read call.
      switch ((char) readInt) {
        case 1:
          version = ParcelReader.readInt(parcel, readInt);
          break;
        case 2:
          serviceId = ParcelReader.readInt(parcel, readInt);
          break;
        case 3:
          clientVersion = ParcelReader.readInt(parcel, readInt);
          break;
        case 4:
          packageName = ParcelReader.readString(parcel, readInt);
          break;
        case 5:
          binder = ParcelReader.readBinder(parcel, readInt);
          break;
        case 6:
          scopes = ParcelReader.readTypedArray(parcel, readInt, Scope.CREATOR);
          break;
        case 7:
          extras = ParcelReader.readBundle(parcel, readInt);
          break;
        case 8:
          account = ParcelReader.readParcelable(parcel, readInt, Account.CREATOR);
          break;
        case 10:
          features = ParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        case 11:
          requiredFeatures = ParcelReader.readTypedArray(parcel, readInt, Feature.CREATOR);
          break;
        case 12:
          flag = ParcelReader.readBoolean(parcel, readInt);
          break;
        case 13:
          number = ParcelReader.readInt(parcel, readInt);
          break;
        case 14:
          secondFlag = ParcelReader.readBoolean(parcel, readInt);
          break;
        case 15:
          text = ParcelReader.readString(parcel, readInt);
          break;
        default:
          // Ids that are not recognised, including 9, are skipped instead of rejected.
          ParcelReader.skipField(parcel, readInt);
          break;
      }
    }
    // Fails if the reads did not end exactly at the object end.
    ParcelReader.ensureAtEnd(parcel, end);
    // Arguments follow field-id order, and any field that was absent is passed as its default of
    // 0, false or null.
    return new GetServiceRequest(version, serviceId, clientVersion, packageName, binder, scopes, extras, account, features, requiredFeatures, flag, number, secondFlag, text);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GetServiceRequest[i];
  }

  /**
   * The position returned by beginObject is passed to finishObject to close the object, so every
   * field write must come between the two; flags are forwarded to nested parcelable and array
   * writes.
   */
  public static void writeGetServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int flags) {
    int start = ParcelWriter.beginObject(parcel, 20293);
    ParcelWriter.writeInt(parcel, 1, getServiceRequest.o);
    ParcelWriter.writeInt(parcel, 2, getServiceRequest.O0);
    ParcelWriter.writeInt(parcel, 3, getServiceRequest.OO);
    ParcelWriter.writeString(parcel, 4, getServiceRequest.O_4);
    // O_6 holds the binder and goes to id 5, while O_5 holds the account and goes to id 8,
    // matching the assignments in BaseClient.getRemoteService.
    ParcelWriter.writeBinder(parcel, 5, getServiceRequest.O_6);
    ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.O_7, flags);
    ParcelWriter.writeBundle(parcel, 7, getServiceRequest.O_8);
    ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.O_5, flags);
    // O_9 and o_3 are the two Feature arrays that BaseClient fills from EMPTY_FEATURES and
    // getRequiredFeatures.
    ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.O_9, flags);
    ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.o_3, flags);
    ParcelWriter.writeBoolean(parcel, 12, getServiceRequest.O_10);
    ParcelWriter.writeInt(parcel, 13, getServiceRequest.Oo);
    ParcelWriter.writeBoolean(parcel, 14, getServiceRequest.o_4);
    ParcelWriter.writeString(parcel, 15, getServiceRequest.o_5);
    ParcelWriter.finishObject(parcel, start);
  }
}
