/*
 * Encodes a ChunkHolder as four named fields through a BindingContext. Each name is wrapped once
 * in a static HomeTextTranslationFragment with an empty property map. bind writes the fields in a
 * fixed order, first to fourth, passing each value through unchanged.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;
import binding.HomeTextTranslationFragment;

import java.io.IOException;
import java.util.Collections;

/**
 * Writes each field of a ChunkHolder under the field's name. Stateless, so INSTANCE is shared.
 */
public final class ChunkHolderEncoder implements BindingHandler<ChunkHolder> {

    public static final ChunkHolderEncoder INSTANCE = new ChunkHolderEncoder();

    /**
     * Built once at class load and reused by every bind call.
     */
    private static final HomeTextTranslationFragment FIRST =
            new HomeTextTranslationFragment("first", Collections.emptyMap());
    private static final HomeTextTranslationFragment SECOND =
            new HomeTextTranslationFragment("second", Collections.emptyMap());
    private static final HomeTextTranslationFragment THIRD =
            new HomeTextTranslationFragment("third", Collections.emptyMap());
    private static final HomeTextTranslationFragment FOURTH =
            new HomeTextTranslationFragment("fourth", Collections.emptyMap());

    @Override
    public void bind(ChunkHolder value, BindingContext context) throws IOException {
        // An IOException from any write propagates at once, so the later fields are not written.
        context.write(FIRST, value.first);
        context.write(SECOND, value.second);
        context.write(THIRD, value.third);
        context.write(FOURTH, value.fourth);
    }
}
