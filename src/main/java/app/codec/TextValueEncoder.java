/*
 * Binds a TextValue by writing its one text field to the context under the key built once in TEXT,
 * so every call writes the same key.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;
import binding.HomeTextTranslationFragment;

import java.io.IOException;
import java.util.Collections;

/**
 * Writes each field of a TextValue under the field's name. Stateless, so INSTANCE is shared.
 */
public final class TextValueEncoder implements BindingHandler<TextValue> {

    public static final TextValueEncoder INSTANCE = new TextValueEncoder();

    private static final HomeTextTranslationFragment TEXT =
            new HomeTextTranslationFragment("text", Collections.emptyMap());

    @Override
    public void bind(TextValue value, BindingContext context) throws IOException {
        // A null value fails here with a NullPointerException before anything is written.
        context.write(TEXT, value.text);
    }
}
