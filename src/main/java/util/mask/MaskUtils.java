/*
 * Masks strings for display by starring alternate digits, letters and CJK characters, while other
 * characters and all positions stay unchanged.
 */
package util.mask;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class MaskUtils {

    /**
     * The pattern is applied to one character at a time. The class [a-z|A-Z] also admits '|', so
     * that character is counted and masked like a letter.
     */
    public static final Pattern PATTERN = Pattern.compile("[0-9]*[a-z|A-Z]*[\\u4e00-\\u9fa5]*");

    /**
     * Replaces every second digit, Latin letter or CJK character with '*'.
     */
    public static String mask(String original) {
        if (TextUtils.isEmpty(original)) {
            return original;
        }
        final int length = original.length();
        // A single character is always fully hidden, whether or not it matches the pattern.
        if (1 == length) {
            return String.valueOf('*');
        }
        final StringBuilder maskBuilder = new StringBuilder(length);
        // count advances only on matching characters, so separators don't shift the alternation:
        // ab-cd becomes a*-c*.
        int count = 1;
        for (int index = 0; index < length; index++) {
            char letter = original.charAt(index);
            if (PATTERN.matcher(String.valueOf(letter)).matches()) {
                letter = count % 2 == 0 ? '*' : letter;
                count++;
            }
            maskBuilder.append(letter);
        }
        return maskBuilder.toString();
    }

    public static void ensureNotEmpty(String original) {
        if (TextUtils.isEmpty(original)) {
            return;
        }
        TextUtils.isEmpty(original);
    }

}
