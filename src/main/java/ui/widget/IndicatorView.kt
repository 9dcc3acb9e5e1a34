/*
 * Draws a column of equal-height labels with the chosen one on a filled circle, and maps touches
 * on that column to a row index. setIndicators replaces the labels and resets the choice to the
 * first row. Touches set the choice and call the stored callback, while setOutChangeIndex sets it
 * without calling anyone.
 */
package ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.SparseArray
import android.view.MotionEvent
import android.view.View

/**
 * The letter index beside the language list: one label a row (the values of setIndicators, in
 * key order). Touching or sliding over a row marks it and reports its index; the list marks the
 * row of the section it shows through setOutChangeIndex.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnIndexSelectedListener {
        fun onIndexSelected(index: Int)
    }

    interface OnPositionChosenListener {
        fun onPositionChosen(position: Int)
    }

    private val labels = ArrayList<String>()
    private var selected = 0
    /**
     * Both setter overloads store a reference to the listener's method here, so only the most
     * recently set listener of either kind is called.
     */
    private var onChosen: ((Int) -> Unit)? = null
    private val density = resources.displayMetrics.density
    /**
     * Row height in pixels is 18 dp, for example 36 px at density 2.
     */
    private val itemHeight = 18 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 11 * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    fun setIndicators(indicators: SparseArray<String>) {
        labels.clear()
        // valueAt walks the array in ascending key order and the keys are dropped, so reported
        // indices are positions in this list, not keys.
        for (i in 0 until indicators.size()) labels.add(indicators.valueAt(i))
        selected = 0
        requestLayout()
        invalidate()
    }

    fun setOnIndicatorIndexChangeListener(listener: OnIndexSelectedListener) {
        onChosen = listener::onIndexSelected
    }

    fun setOnIndicatorIndexChangeListener(listener: OnPositionChosenListener) {
        onChosen = listener::onPositionChosen
    }

    fun setOutChangeIndex(label: String) {
        val index = labels.indexOf(label)
        if (index >= 0) setOutChangeIndex(index)
    }

    fun setOutChangeIndex(index: Int) {
        // Unlike a touch, this never calls the listener, so a list that drives the index doesn't
        // get its own change echoed back; an index outside the labels marks no row.
        if (index != selected) {
            selected = index
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = resolveSize((20 * density).toInt(), widthMeasureSpec)
        // With 26 labels at 36 px each the wanted height is 936 px; resolveSize lets an exact or
        // smaller limit from the parent win.
        val height = resolveSize((itemHeight * labels.size).toInt(), heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        val x = width / 2f
        labels.forEachIndexed { i, label ->
            val centerY = itemHeight * i + itemHeight / 2
            if (i == selected) {
                paint.color = SELECTED_BG
                canvas.drawCircle(x, centerY, itemHeight / 2 - density, paint)
                paint.color = Color.WHITE
            } else {
                paint.color = TEXT
            }
            canvas.drawText(label, x, centerY - (paint.ascent() + paint.descent()) / 2, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                if (labels.isEmpty()) return true
                // With 36 px rows, y = 100 gives row 2; touches above or below the column clamp to
                // the first or last row, and with no labels the touch is consumed without a
                // report.
                val index = (event.y / itemHeight).toInt().coerceIn(0, labels.size - 1)
                // A down always reports, even on the marked row, while a move reports only when
                // the row changes.
                if (index != selected || event.actionMasked == MotionEvent.ACTION_DOWN) {
                    selected = index
                    invalidate()
                    onChosen?.invoke(index)
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    companion object {
        private val TEXT = Color.parseColor("#666666")
        private val SELECTED_BG = Color.parseColor("#2782FF")
    }
}
