/*
 * Callback contract for one value; bind may throw IOException, which callers must handle.
 */
package binding;

import java.io.IOException;

/**
 * Writes one value of type T into the given context.
 */
public interface BindingHandler<T> {
    void bind(T value, BindingContext context) throws IOException;
}
