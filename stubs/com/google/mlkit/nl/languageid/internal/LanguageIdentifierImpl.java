// Stand-in for ML Kit's language identification internals (com.google.mlkit:language-id is not
// served here): the factory that the language-id component registrar builds from the application
// context and the executor provider. Identification itself is the script-based stand-in in
// com.google.mlkit.nl.languageid.LanguageIdentification.
package com.google.mlkit.nl.languageid.internal;

import android.content.Context;

public final class LanguageIdentifierImpl {
    private LanguageIdentifierImpl() {
    }

    public static final class Factory {
        final Context context;
        final Object executors;

        public Factory(Context context, Object executors) {
            this.context = context;
            this.executors = executors;
        }
    }
}
