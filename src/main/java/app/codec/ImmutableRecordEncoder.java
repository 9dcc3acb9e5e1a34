/*
 * Binds an ImmutableRecord by writing eleven of its fields to the context in a fixed order, each
 * under a key whose name matches the field. The keys are static constants built once when the
 * class loads, so every call and every thread reuses the same key objects.
 */
package app.codec;

import binding.BindingContext;
import binding.BindingHandler;
import binding.HomeTextTranslationFragment;

import java.io.IOException;
import java.util.Collections;

/**
 * Writes each field of a ImmutableRecord under the field's name. Stateless, so INSTANCE is shared.
 */
public final class ImmutableRecordEncoder implements BindingHandler<ImmutableRecord> {

    public static final ImmutableRecordEncoder INSTANCE = new ImmutableRecordEncoder();

    /**
     * Each key pairs a field name with an empty map, and the name given here is the one the
     * context receives; renaming a field means changing both the string and the write that uses
     * it.
     */
    private static final HomeTextTranslationFragment FIRST_STRING =
            new HomeTextTranslationFragment("firstString", Collections.emptyMap());
    private static final HomeTextTranslationFragment SECOND_STRING =
            new HomeTextTranslationFragment("secondString", Collections.emptyMap());
    private static final HomeTextTranslationFragment THIRD_STRING =
            new HomeTextTranslationFragment("thirdString", Collections.emptyMap());
    private static final HomeTextTranslationFragment FOURTH_STRING =
            new HomeTextTranslationFragment("fourthString", Collections.emptyMap());
    private static final HomeTextTranslationFragment FIFTH_STRING =
            new HomeTextTranslationFragment("fifthString", Collections.emptyMap());
    private static final HomeTextTranslationFragment FIRST_FLAG =
            new HomeTextTranslationFragment("firstFlag", Collections.emptyMap());
    private static final HomeTextTranslationFragment SECOND_FLAG =
            new HomeTextTranslationFragment("secondFlag", Collections.emptyMap());
    private static final HomeTextTranslationFragment THIRD_FLAG =
            new HomeTextTranslationFragment("thirdFlag", Collections.emptyMap());
    private static final HomeTextTranslationFragment FIRST_NUMBER =
            new HomeTextTranslationFragment("firstNumber", Collections.emptyMap());
    private static final HomeTextTranslationFragment SECOND_NUMBER =
            new HomeTextTranslationFragment("secondNumber", Collections.emptyMap());
    private static final HomeTextTranslationFragment ITEMS =
            new HomeTextTranslationFragment("items", Collections.emptyMap());

    /**
     * The writes run in declaration order: five strings, three flags, two numbers, then items. If
     * a write throws IOException, the fields after it are not written, while those before it stay
     * in the context. A null value throws NullPointerException on the first field read, before any
     * write.
     */
    @Override
    public void bind(ImmutableRecord value, BindingContext context) throws IOException {
        context.write(FIRST_STRING, value.firstString);
        context.write(SECOND_STRING, value.secondString);
        context.write(THIRD_STRING, value.thirdString);
        context.write(FOURTH_STRING, value.fourthString);
        context.write(FIFTH_STRING, value.fifthString);
        context.write(FIRST_FLAG, value.firstFlag);
        context.write(SECOND_FLAG, value.secondFlag);
        context.write(THIRD_FLAG, value.thirdFlag);
        context.write(FIRST_NUMBER, value.firstNumber);
        context.write(SECOND_NUMBER, value.secondNumber);
        // Items is written last, so a failure on any earlier field means items never reaches the
        // context.
        context.write(ITEMS, value.items);
    }
}
