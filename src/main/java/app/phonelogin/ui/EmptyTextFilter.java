/*
 * InputFilter that answers each whitespace-only insertion with the ZERO constant instead of the
 * typed text, and leaves other input alone.
 */
package app.phonelogin.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class EmptyTextFilter implements InputFilter {

   @Override
   public final CharSequence filter(
           final CharSequence source,
           final int start,
           final int end,
           final Spanned dest,
           final int dstart,
           final int dend
   ) {
       // Kotlin's isBlank also counts zero-length text as blank; a null source is accepted.
       final boolean isZero = (source != null) && StringsKt.isBlank(source);
       if (isZero) return ZERO;
       return null;
   }

    private static final String ZERO = "";

}
