/*
 * Binds a FloatValueHolder by writing its one field, value, to the context under a key named
 * value; the key is created once at class load and shared by all calls.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;
import binding.HomeTextTranslationFragment;

import java.io.IOException;
import java.util.Collections;

/**
 * Writes each field of a FloatValueHolder under the field's name. Stateless, so INSTANCE is shared.
 */
public final class FloatValueHolderEncoder implements BindingHandler<FloatValueHolder> {

    public static final FloatValueHolderEncoder INSTANCE = new FloatValueHolderEncoder();

    private static final HomeTextTranslationFragment VALUE =
            new HomeTextTranslationFragment("value", Collections.emptyMap());

    @Override
    public void bind(FloatValueHolder value, BindingContext context) throws IOException {
        // An IOException from the context propagates unchanged, and a null value throws
        // NullPointerException here, so nothing is written for it.
        context.write(VALUE, value.value);
    }
}
