/*
 * Parcelable creator that reads one strong binder from the parcel and wraps it in a BinderWrapper,
 * and allocates BinderWrapper arrays of the requested size.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.BinderWrapper;

public final class BinderWrapperCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new BinderWrapper(parcel.readStrongBinder());
    }

    @Override
    public final Object[] newArray(int i) {
        return new BinderWrapper[i];
    }
}
