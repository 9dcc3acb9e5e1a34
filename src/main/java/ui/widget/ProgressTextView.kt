package ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text view that shows a progress number as a percentage ("42" shows as "42%").
 */
class ProgressTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        val shown = if (text != null && text.isNotEmpty() && text.all { it.isDigit() }) "$text%" else text
        super.setText(shown, type)
    }
}
