/*
 * A resetter that empties a pooled List on release. It assumes every object it gets is a List.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.List;

public final class ListClearer implements FactoryPools.Resetter<Object> {

    @Override
    public void reset(@NonNull Object instance) {
        ((List<?>) instance).clear();
    }
}
