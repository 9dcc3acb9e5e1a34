/*
 * A pool factory that returns a new, empty ArrayList on each call.
 */
package pool;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class ArrayListFactory implements FactoryPools.Factory<Object> {

    @Override
    @NonNull
    public Object create() {
        return new ArrayList<>();
    }
}
