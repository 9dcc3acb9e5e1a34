package spannable

import android.text.Spannable
import android.text.Spanned

/** Sets [span] over [start] until [end] (exclusive) and returns this text, so calls can chain. */
fun Spannable.setSpan(start: Int, end: Int, span: Any): Spannable {
    setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}
