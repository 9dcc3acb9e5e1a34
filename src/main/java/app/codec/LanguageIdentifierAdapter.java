/*
 * Handler that writes the IDENTIFIED_LANGUAGES fragment, built once in the static initializer, to
 * the BindingContext for each LanguageIdentificationRecord it binds.
 */
package app.codec;

import report.util.DatabaseUtils;

import app.subscribe.ui.CommonUtils;

import binding.BindingHandler;
import binding.BindingContext;
import binding.HomeTextTranslationFragment;

import java.io.IOException;
import java.util.HashMap;

public final class LanguageIdentifierAdapter implements BindingHandler {

    public static final LanguageIdentifierAdapter INSTANCE = new LanguageIdentifierAdapter();

    public static final HomeTextTranslationFragment IDENTIFIED_LANGUAGES;

    static {
        final HashMap bindingHandlers =
                DatabaseUtils.newClassMap(ClassRefTarget.class, new NestedWrapper(1));
        // This final field is assigned exactly once, here: the fragment gets the name
        // "identifiedLanguages" and the single-level handler map passed through
        // CommonUtils.unmodifiableCopy.
        IDENTIFIED_LANGUAGES = new HomeTextTranslationFragment("identifiedLanguages", CommonUtils.unmodifiableCopy(bindingHandlers));
    }

    /**
     * getClass() acts only as a check: a null record throws NullPointerException and a wrong type
     * throws ClassCastException, both before write is called with a null value.
     */
    @Override
    public final void bind(Object obj0, BindingContext obj1) throws IOException {
        ((LanguageIdentificationRecord) obj0).getClass();
        ((BindingContext) obj1).write(IDENTIFIED_LANGUAGES, null);
    }
}
