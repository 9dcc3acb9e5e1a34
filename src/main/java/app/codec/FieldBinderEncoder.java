/*
 * Binds a FieldBinder by writing its one field, value, to the context under a key named value; the
 * key is built once at class load and reused on every call.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;
import binding.HomeTextTranslationFragment;

import java.io.IOException;
import java.util.Collections;

/**
 * Writes each field of a FieldBinder under the field's name. Stateless, so INSTANCE is shared.
 */
public final class FieldBinderEncoder implements BindingHandler<FieldBinder> {

    public static final FieldBinderEncoder INSTANCE = new FieldBinderEncoder();

    private static final HomeTextTranslationFragment VALUE =
            new HomeTextTranslationFragment("value", Collections.emptyMap());

    @Override
    public void bind(FieldBinder value, BindingContext context) throws IOException {
        // An IOException from the context reaches the caller unchanged, and a null value throws
        // NullPointerException here before anything is written.
        context.write(VALUE, value.value);
    }
}
