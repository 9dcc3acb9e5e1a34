/*
 * Static assertion helpers that throw at the call site when a precondition fails:
 * IllegalStateException for a wrong thread or state, IllegalArgumentException for empty strings
 * and NullPointerException for null references.
 */
package app.connection;

import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;

import android.os.Handler;

/**
 * Assertion helpers.
 */
public final class Preconditions {
    public static void checkCurrentLooper(@NonNull Handler dependency) {
        Looper looper = Looper.myLooper();
        if (looper != dependency.getLooper()) {
            // A thread without a looper is reported as "null current looper".
            String currentName = (looper != null) ? looper.getThread().getName() : "null current looper";
            String requiredName = dependency.getLooper().getThread().getName();
            // Capacity 36 covers the fixed text: 18 characters of "Must be called on ", 17 of "
            // thread, but got " and the final period.
            String message = new StringBuilder(36 + String.valueOf(requiredName).length() + String.valueOf(currentName).length()).
                    append("Must be called on ").append(requiredName).
                    append(" thread, but got ").append(currentName).append(".").toString();
            throw new IllegalStateException(message);
        }
    }

    @EnsuresNonNull("#1")
    @NonNull
    public static void checkStringNotEmpty(@NonNull String message, @Nullable String str) {
        // Null and zero-length strings both fail here.
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(message);
        }
    }

    @EnsuresNonNull("#1")
    @NonNull
    public static void checkNotNull(@Nullable Object obj) {
        if (obj == null) {
            // Throws with the fixed message "null reference"; checkNotNullWithMessage takes a
            // caller-supplied message instead.
            throw new NullPointerException("null reference");
        }
    }

    @EnsuresNonNull("#1")
    @NonNull
    public static void checkNotNullWithMessage(@NonNull Object obj, @NonNull String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Throws with no message; checkStateWithMessage is the variant that carries one.
     */
    public static void checkState(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void checkStateWithMessage(boolean state, @NonNull String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
