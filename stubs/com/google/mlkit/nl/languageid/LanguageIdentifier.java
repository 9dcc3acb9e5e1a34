// Stand-in for ML Kit's LanguageIdentifier: see LanguageIdentification.java.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class LanguageIdentifier {
    public static final String UNDETERMINED_LANGUAGE_TAG = "und";

    public Task<String> identifyLanguage(String text) {
        return Tasks.forResult(guess(text));
    }

    static String guess(String text) {
        int han = 0, kana = 0, hangul = 0, cyrillic = 0, arabic = 0, thai = 0, latin = 0;
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            i += Character.charCount(cp);
            Character.UnicodeScript script = Character.UnicodeScript.of(cp);
            switch (script) {
                case HAN: han++; break;
                case HIRAGANA: case KATAKANA: kana++; break;
                case HANGUL: hangul++; break;
                case CYRILLIC: cyrillic++; break;
                case ARABIC: arabic++; break;
                case THAI: thai++; break;
                case LATIN: latin++; break;
                default: break;
            }
        }
        if (kana > 0) return "ja";
        if (hangul > 0) return "ko";
        if (han > 0) return "zh";
        int max = Math.max(Math.max(cyrillic, arabic), Math.max(thai, latin));
        if (max == 0) return UNDETERMINED_LANGUAGE_TAG;
        if (max == cyrillic) return "ru";
        if (max == arabic) return "ar";
        if (max == thai) return "th";
        // Any text led by Latin letters gives en here; a French sentence gives en, where ML Kit
        // would tag it fr.
        return "en";
    }
}
