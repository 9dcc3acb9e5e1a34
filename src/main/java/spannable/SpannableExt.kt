/*
 * The cast throws ClassCastException for plain text such as a String. The span is exclusive at
 * both ends, so text inserted at either edge falls outside it.
 */
package spannable

import android.text.Spannable
import android.text.Spanned

/**
 * Sets [span] over [start] until [end] (exclusive) on this text, which must be a [Spannable], and
 * returns it, so calls can chain.
 */
fun CharSequence.setSpan(start: Int, end: Int, span: Any): CharSequence {
    (this as Spannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
