/*
 * A sink that takes one field descriptor and its value per write; a write may throw IOException.
 */
package binding;

import java.io.IOException;

/**
 * The target a BindingHandler writes its fields into, one descriptor and value a call.
 */
public interface BindingContext {
    void write(HomeTextTranslationFragment field, Object value) throws IOException;
}
