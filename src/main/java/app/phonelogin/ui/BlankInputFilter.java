/*
 * InputFilter that discards any inserted text made only of whitespace and keeps all other input.
 */
package app.phonelogin.ui;

import android.text.InputFilter;
import android.text.Spanned;

import kotlin.text.StringsKt;

public final class BlankInputFilter implements InputFilter {

   @Override
   public final CharSequence filter(
           final CharSequence source,
           final int start,
           final int end,
           final Spanned dest,
           final int dstart,
           final int dend
   ) {
       // Kotlin's isBlank is also true for zero-length text; a null source skips the check.
       final boolean isBlank = (source != null) && StringsKt.isBlank(source);
       if (isBlank) return "";
       // Null tells the framework to accept the source unchanged.
       return null;
   }

}
