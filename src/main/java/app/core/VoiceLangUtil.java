/*
 * Groups three static helpers: building a language-code-to-VoiceLangeData pair for the voice
 * table, joining a prefix, a Fragment and a suffix into one string, and sorting an integer state
 * into final or not final.
 */
package app.core;

import androidx.fragment.app.Fragment;

import com.rentetix.translator.service.background.VoiceLangeData;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class VoiceLangUtil {
    public VoiceLangUtil() {
    }

    /**
     * The stored order differs from the argument order: langCode becomes the key, and voiceCode,
     * hint and displayName go into VoiceLangeData in that order.
     */
    public static Pair toVoiceLangPair(String voiceCode, String hint, String displayName, String langCode) {
        return TuplesKt.to(langCode, new VoiceLangeData(voiceCode, hint, displayName));
    }

    public static String appendFragment(String prefix, Fragment fragment, String suffix) {
        // The fragment is appended through its toString, and a null fragment appends the text
        // "null".
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    // States 1-3 are still in progress, 4 and 5 are final; any other value is invalid.
    public static boolean isFinalState(int state) {
        if (state == 1) {
            return false;
        } else {
            if (state == 2) {
                return false;
            } else {
                if (state == 3) {
                    return false;
                } else {
                    if (state == 4) {
                        return true;
                    } else if (state == 5) {
                        return true;
                    } else {
                        // Throwing null raises a NullPointerException, so any state outside 1 to 5
                        // fails at runtime instead of returning false.
                        throw null;
                    }
                }
            }
        }
    }
}
