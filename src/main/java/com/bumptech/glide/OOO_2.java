/*
 * Holds the objects one image-loading setup shares, in a ContextWrapper around the application
 * context. The constructor only stores what it is given, apart from the factory, which it hands to
 * a CachedSupplier. o() returns that supplier's value cast to O0O0_2. O() builds one locked
 * RequestOptions on its first call and returns the same object afterwards, under the instance
 * lock.
 */
package com.bumptech.glide;

import app.rentevik.Crypto;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.collection.ArrayMap;

import java.util.List;
import java.util.Map;

import engine.Engine;

import binder.ServiceBinder;

import request.RequestListener;
import request.RequestOptions;

import util.CachedSupplier;

public final class OOO_2 extends ContextWrapper {

    @VisibleForTesting
    public static final O O = new O<>();

    public final ServiceBinder O_6;

    public final CachedSupplier O_14;
    public final O0_2.O O_8;
    public final O000_2 O_12;
    public final int O_13;
    public final List<RequestListener<Object>> O_9;

    public final Engine O_11;

    public final Crypto O_7;

    public final Map<Class<?>, OOOO_2<?, ?>> O_10;

    @GuardedBy("this")
    @Nullable
    public RequestOptions O_5;


    public OOO_2(
            @NonNull Context context,
            @NonNull ServiceBinder arrayPool,
            @NonNull O0OO_2 _factory,
            @NonNull Crypto memoryCache,
            @NonNull OO_2 registryFactory,
            @NonNull ArrayMap memoryEntryListeners,
            @NonNull List defaultRequestListeners,
            @NonNull Engine engine,
            @NonNull O000_2 registry,
            int logLevel) {
        // The application context is wrapped rather than the one passed in, so this object holds
        // on to no Activity.
        super(context.getApplicationContext());
        this.O_6 = arrayPool;
        this.O_7 = memoryCache;
        this.O_8 = registryFactory;
        this.O_9 = defaultRequestListeners;
        this.O_10 = memoryEntryListeners;
        this.O_11 = engine;
        this.O_12 = registry;
        this.O_13 = logLevel;

        // The supplier is made here, but o() is what asks it for a value.
        O_14 = new CachedSupplier(_factory);
    }

    @NonNull
    public final O0O0_2 o() {
        // The cast throws ClassCastException if the supplier returns anything other than an
        // O0O0_2.
        return (O0O0_2) O_14.get();
    }

    public final synchronized RequestOptions O() {
        if (O_5 == null) {
            // the factory is expected to be OO_2; the cast fails otherwise
            ((OO_2) O_8).getClass();
            RequestOptions options = new RequestOptions();
            // The options are marked locked before they are published to O_5, so no caller sees
            // them unlocked.
            options.locked = true;
            O_5 = options;
        }

        return O_5;
    }

}
