/*
 * Draws alphabetical section headers for a RecyclerView of languages, grouping rows by
 * firstPinYin. getItemOffsets opens a headerHeight gap above the first row and above each row
 * whose firstPinYin differs from the row before it. onDraw paints a header into each such gap, and
 * onDrawOver pins the current section's header to the top, pushing it up as that section's last
 * row scrolls away. All three read the languages copy set through setLanguages, index it by layout
 * position, and do nothing while enabled is false.
 */
package app.language

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentetix.translator.domain.model.Language

class SectionHeaderDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * Null entries get no gap and no drawn header.
     */
    val languages: ArrayList<Language?> = ArrayList<Language?>()
    val headerHeight: Int
    val textBounds: Rect
    var enabled: Boolean = true
    val textOffsetX: Int
    val paint: Paint
    /**
     * The section last pinned. It starts empty, and the first onDrawOver only records it without
     * notifying the listener.
     */
    var currentSection: kotlin.String = ""
    var listener: OnSectionChangedListener? = null

    /**
     * Math.max(0, 0) is 0, so no leading rows are reserved and a row's layout position is also its
     * index in languages.
     */
    val headerCount: Int = Math.max(0, 0)

    init {
        // 32dp in pixels; at density 2.0 this is 64px, used both as the gap height and as the
        // pinned header height.
        this.headerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32f, context.resources.displayMetrics).toInt()
        this.textBounds = Rect()

        this.textOffsetX = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30f, context.resources.displayMetrics).toInt()
        
        this.paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt().toFloat()
            this.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        }

        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = 0
            this.style = Paint.Style.FILL
            this.strokeWidth = 2f
            this.strokeJoin = Paint.Join.ROUND
        }
    }

    interface OnSectionChangedListener {
        fun onSectionChanged(position: Int, section: kotlin.String)
    }

    /**
     * Replaces the contents rather than the list, so the order must match the adapter's items for
     * positions to line up.
     */
    fun setLanguages(list: ArrayList<Language>) {
        languages.clear()
        languages.addAll(list)
    }

    fun drawHeader(
        canvas: Canvas,
        left: Int,
        right: Int,
        view: View,
        params: RecyclerView.LayoutParams,
        text: kotlin.String,
    ) {
        paint.color = Companion.BACKGROUND_COLOR
        // The header fills the headerHeight band just above the row, inside the gap from
        // getItemOffsets; subtracting the top margin places the band above that margin too.
        val top = view.top - params.topMargin
        canvas.drawRect(left.toFloat(), (top - headerHeight).toFloat(), right.toFloat(), top.toFloat(), paint)
        paint.setColor(Companion.TEXT_COLOR)
        paint.getTextBounds(text, 0, text.length, textBounds)
        // The baseline is top - (headerHeight/2 - textHeight/2). With a 64px header and 20px text
        // that is top - 22, centring the text in the band from top - 64 to top.
        canvas.drawText(
            text,
            (view.paddingLeft + textOffsetX).toFloat(),
            (top - (headerHeight / 2 - textBounds.height() / 2)).toFloat(),
            paint
        )
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (!enabled) {
            return
        }
        // NO_POSITION (-1) for a row being removed fails the check below, so such a row gets no
        // gap.
        val position = parent.getChildLayoutPosition(view)
        if (position >= headerCount) {
            val h = this.headerHeight
            // The first row always gets a gap, and returning here keeps dataPosition - 1 below
            // from reaching -1.
            if (position == headerCount) {
                outRect.set(0, h, 0, 0)
                return
            }
            val dataPosition = position - headerCount
            if (dataPosition < languages.size) {
                val language = languages[dataPosition]
                val prevPinYin = languages[dataPosition - 1]
                if (language != null && prevPinYin != null) {
                    // Only a change of firstPinYin from the row above opens a gap. For example,
                    // rows A, A, B get gaps above the first A and above B.
                    if (!language.firstPinYin.equals(prevPinYin.firstPinYin)) {
                        outRect.set(0, h, 0, 0)
                    }
                }
            }
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDraw(canvas, parent, state)
        if (!enabled) {
            return
        }

        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val childCount = parent.childCount
        // Only attached children are visited, and the same rule as getItemOffsets is applied, so
        // each header lands in its gap.
        for (i in 0..<childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = parent.getChildLayoutPosition(child)
            val dataPosition = position - headerCount
            if (position >= headerCount && dataPosition < languages.size) {
                val language = languages[dataPosition]
                if (language != null) {
                    if (position == headerCount) {
                        drawHeader(canvas, left, right, child, params, language.firstPinYin)
                    } else {
                        val prevPinYin = languages[dataPosition - 1]
                        if (prevPinYin != null && !language.firstPinYin.equals(prevPinYin.firstPinYin)) {
                            drawHeader(canvas, left, right, child, params, language.firstPinYin)
                        }
                    }

                }
            }
        }
    }

    override fun onDrawOver(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.onDrawOver(canvas, parent, state)
        if (!enabled) {
            return
        }
        if (languages.size == 1) {
            return
        }
        // A null layout manager skips drawing; findFirstVisibleItemPosition needs a
        // LinearLayoutManager.
        val layoutManager = parent.layoutManager as LinearLayoutManager? ?: return
        val firstPosition = layoutManager.findFirstVisibleItemPosition()
        if (firstPosition < headerCount) {
            return
        }
        val dataPosition = firstPosition - headerCount
        if (dataPosition >= languages.size) {
            return
        }

        val language = languages[dataPosition] ?: return
        val pinyin = language.firstPinYin
        val child = parent.findViewHolderForAdapterPosition(firstPosition) ?: return
        var shouldRestore = false
        // If the next row is in the same section, the header stays fixed at the top; otherwise the
        // first visible row is the section's last.
        if (dataPosition + 1 < languages.size && pinyin == languages[dataPosition + 1]!!.firstPinYin) {
        } else {
            val height = child.itemView.height
            val top = child.itemView.top
            // Example: with a 64px header, row top -30 and height 80, the bottom at 50 is above
            // 64, so offset 50 - 64 = -14 shifts the header up 14px.
            val offset = top + height - headerHeight
            // The last item of the section is leaving: push the pinned header up with it
            if (top + height < headerHeight) {
                shouldRestore = true
                canvas.save()
                canvas.translate(0f, offset.toFloat())
            }
        }

        // The listener fires only on a change between two non-empty sections, passing the first
        // visible position and the new section.
        if (!TextUtils.equals(currentSection, pinyin)) {
            if (!TextUtils.isEmpty(currentSection) && listener != null) {
                listener!!.onSectionChanged(firstPosition, pinyin)
            }
            currentSection = pinyin
        }
        paint.color = Companion.BACKGROUND_COLOR
        canvas.drawRect(
            0.0f,
            parent.paddingTop.toFloat(),
            (parent.right - parent.paddingRight).toFloat(),
            (parent.paddingTop + headerHeight).toFloat(),
            paint
        )
        paint.color = Companion.TEXT_COLOR
        paint.getTextBounds(pinyin, 0, pinyin.length, textBounds)
        canvas.drawText(
            pinyin,
            (child.itemView.paddingLeft + textOffsetX).toFloat(),
            (headerHeight - (headerHeight / 2 - textBounds.height() / 2)).toFloat(),
            paint
        )
        // Pairs with the save above so the translation does not carry into later drawing.
        if (shouldRestore) {
            canvas.restore()
        }
    }

    companion object {
        val BACKGROUND_COLOR = Color.parseColor("#F7F8F9")
        val TEXT_COLOR = Color.parseColor("#9CA2A5")
    }
}
