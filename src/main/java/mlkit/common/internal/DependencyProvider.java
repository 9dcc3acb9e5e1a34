/*
 * Holds one Firebase Provider in a final wrapper; the delegate is fixed at construction.
 */
package mlkit.common.internal;

import com.google.firebase.inject.Provider;

import androidx.annotation.NonNull;

/**
 * 持有Provider的包装类
 */
public final class DependencyProvider {
    public final Provider delegate;

    public DependencyProvider(@NonNull Provider provider) {
        delegate = provider;
    }
}
