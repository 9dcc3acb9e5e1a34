/*
 * Static helpers that wrap a few common steps: null checks that name the argument before an
 * iterator or a SpannableString is produced, a read-only snapshot of a map, and a canvas restore
 * placed between InlineMarker calls.
 */
package app.subscribe.ui

import android.graphics.Canvas
import android.text.SpannableString
import java.util.Collections
import kotlin.jvm.internal.InlineMarker
import kotlin.jvm.internal.Intrinsics

object CommonUtils {
    @JvmStatic
    fun checkedIterator(
        iterable: Iterable<Any?>,
        iterableName: String,
        function: Function1<*, *>,
        functionName: String,
    ): Iterator<Any?> {
        // Both checks throw on null, with the given name in the message; function itself is never
        // called or iterated.
        Intrinsics.checkNotNullParameter(iterable, iterableName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return iterable.iterator()
    }

    @JvmStatic
    fun unmodifiableCopy(buckets: HashMap<Any?, Any?>): Map<Any?, Any?> =
        Collections.unmodifiableMap(HashMap(buckets))

    @JvmStatic
    fun restoreCanvasState(startDepth: Int, canvas: Canvas, checkpoint: Int, endDepth: Int) {
        InlineMarker.finallyStart(startDepth)
        // Drops every canvas save made after checkpoint.
        canvas.restoreToCount(checkpoint)
        InlineMarker.finallyEnd(endDepth)
    }

    @JvmStatic
    fun createSpannable(value: String?, expression: String, plainText: String): SpannableString {
        // value only has to pass the null check; the result holds plainText alone.
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return SpannableString(plainText)
    }
}
