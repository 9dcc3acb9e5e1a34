// Stand-in for ML Kit's language identification (com.google.mlkit:language-id is not served here).
// It guesses the language from the Unicode scripts of the text, as ML Kit answers with a BCP-47
// code, and answers "und" (undetermined) when no script decides.
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() {
    }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
