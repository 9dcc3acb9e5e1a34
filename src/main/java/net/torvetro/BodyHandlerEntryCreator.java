/*
 * Parcelable creator that rebuilds a BodyHandlerEntry from a parcel by reading a strong binder and
 * turning it into a ParcelableBodyHandler. The resulting handler is stored in the entry's O field,
 * and newArray supplies typed arrays for parcel array reads.
 */
package net.torvetro;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import anetwork.channel.entity.BodyHandlerEntry;

import aidl.ParcelableBodyHandler;

public final class BodyHandlerEntryCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new BodyHandlerEntry[size];
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        BodyHandlerEntry entry = new BodyHandlerEntry();
        IBinder binder = source.readStrongBinder();
        ParcelableBodyHandler handler;
        // A null binder in the parcel leaves the entry with a null handler rather than a proxy
        // around nothing.
        if (binder == null) {
            handler = null;
        } else {
            // Use the local implementation when the binder lives in this process, else a proxy
            IInterface local = binder.queryLocalInterface("anetwork.channel.aidl.ParcelableBodyHandler");
            handler = local != null && local instanceof ParcelableBodyHandler ? (ParcelableBodyHandler) local : new ParcelableBodyHandler.Stub.Proxy(binder);
        }
        // The handler is attached after construction, so the entry exists even when no handler
        // could be read.
        entry.O = handler;
        return entry;
    }
}
