/*
 * Encodes a ChunkSnapshot through a BindingContext as four named fields, header, type, body and
 * footer, in that order. The descriptors are static HomeTextTranslationFragment instances, each a
 * name with an empty property map, created once and shared by all calls.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;
import binding.HomeTextTranslationFragment;

import java.io.IOException;
import java.util.Collections;

/**
 * Writes each field of a ChunkSnapshot under the field's name. Stateless, so INSTANCE is shared.
 */
public final class ChunkSnapshotEncoder implements BindingHandler<ChunkSnapshot> {

    public static final ChunkSnapshotEncoder INSTANCE = new ChunkSnapshotEncoder();

    private static final HomeTextTranslationFragment HEADER =
            new HomeTextTranslationFragment("header", Collections.emptyMap());
    private static final HomeTextTranslationFragment TYPE =
            new HomeTextTranslationFragment("type", Collections.emptyMap());
    private static final HomeTextTranslationFragment BODY =
            new HomeTextTranslationFragment("body", Collections.emptyMap());
    private static final HomeTextTranslationFragment FOOTER =
            new HomeTextTranslationFragment("footer", Collections.emptyMap());

    @Override
    public void bind(ChunkSnapshot value, BindingContext context) throws IOException {
        // Writing stops at the first IOException, and the fields after it are not written.
        context.write(HEADER, value.header);
        context.write(TYPE, value.type);
        context.write(BODY, value.body);
        context.write(FOOTER, value.footer);
    }
}
