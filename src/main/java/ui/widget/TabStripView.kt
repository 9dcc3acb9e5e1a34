/*
 * Horizontal strip of text tabs that keeps the selected tab centered and moves between tabs by
 * scrolling its content with a Scroller. setTabs builds one TextView per Tab and resets
 * layoutCounter, so the next onLayout places every child around currentIndex. Later selection
 * changes leave child positions alone and only animate scrollX through scrollToTab and
 * computeScroll. Taps and horizontal swipes both end in scrollToTab. OnScrollInterceptListener can
 * veto a move, and OnSelectedChangedListener hears about it only after the animation ends.
 */
package ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.Scroller
import android.widget.TextView
import java.util.ArrayList

class TabStripView @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attr, defStyleAttr) {
    private val tabs: MutableList<Tab> = ArrayList<Tab>()
    /**
     * Both colors default to -1, which is opaque white as ARGB. normalTextColor is read only when
     * setTabs creates the views, so it must be set before setTabs.
     */
    private var normalTextColor = -0x1
    private var selectedTextColor = -0x1
    private var onSelectedChangedListener: OnSelectedChangedListener? = null
    /**
     * True from the start of a tab scroll until computeScroll sees the Scroller finish; while it
     * is set, scrollToTab refuses new moves.
     */
    private var scrolling = false
    private var selectedBackgroundDrawable: Drawable? = null
    private var selectedBackgroundResId = 0
    private var selectedBackgroundColor = 0
    /**
     * scrollToTab changes this when the animation starts, not when it ends.
     */
    var currentIndex = 0
    private var touchDownX = 0f
    private val scroller: Scroller
    private var duration = 300
    private var scrollInterceptListener: OnScrollInterceptListener? = null

    // 为0时下一次onLayout重新布局子view
    private var layoutCounter = 0

    /**
     * Null is ignored, so this setter cannot remove an installed interceptor.
     */
    fun setOnScrollInterceptListener(scrollInterceptListener: OnScrollInterceptListener?) {
        if (scrollInterceptListener != null) {
            this.scrollInterceptListener = scrollInterceptListener
        }
    }

    /**
     * Positions run on the first layout pass after setTabs and whenever the bounds change; other
     * passes keep the old child positions.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // An empty strip returns before layoutCounter is incremented, so the first layout after
        // tabs arrive still runs.
        if ((layoutCounter > 0 && !changed) || childCount == 0) {
            return
        }
        layoutCounter++
        scroller.abortAnimation()
        // The scroll offset goes back to 0 because this pass centers the selected tab through
        // child positions alone; an offset left over from earlier scrolls would push it off
        // center.
        scrollTo(0, 0)
        var offsetWidthToPreSelected = 0
        for (i in 0 until currentIndex) {
            val childView = getChildAt(i)
            offsetWidthToPreSelected += getMargins(childView)[2] +
                    childView.measuredWidth + getMargins(childView)[0]
        }
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            var childLeft = 0
            // Child 0 is placed so that the selected child lands centered, and each later child
            // follows its predecessor's right edge plus both margins. With width 1000, 100 px
            // tabs, 20 px margins and currentIndex 2, the offset is 280, so child 0 sits at 170,
            // child 1 at 310 and child 2 at 450, which is centered. This relies on left and right
            // margins being equal, as setTabs sets them.
            childLeft = if (i == 0) {
                (width - getChildAt(currentIndex).measuredWidth) / 2 -
                        offsetWidthToPreSelected
            } else {
                val preChildView = getChildAt(i - 1)
                preChildView.right + getMargins(preChildView)[2] +
                        getMargins(childView)[0]
            }
            val childRight = childLeft + childView.measuredWidth
            val childTop = (height - childView.measuredHeight) / 2
            val childBottom = (childView.measuredHeight + height) / 2
            childView.layout(childLeft, childTop, childRight, childBottom)
        }
        val selectedView = getChildAt(currentIndex) as TextView
        selectedView.setTextColor(selectedTextColor)
        if (selectedBackgroundDrawable != null) {
            selectedView.background = selectedBackgroundDrawable
        }
        // Drawable, then color, then resource are applied in that order, so the last one that is
        // set wins; applyTabStyles uses the same order.
        if (selectedBackgroundColor != 0) {
            selectedView.setBackgroundColor(selectedBackgroundColor)
        }
        if (selectedBackgroundResId != 0) {
            selectedView.setBackgroundResource(selectedBackgroundResId)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        if (childCount == 0) {
            setMeasuredDimension(0, 0)
        } else if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // Child widths are summed without margins, so three 100 px tabs measure 300 wide even
            // though each tab carries 40 dp of margin.
            var width = 0
            var height = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                width += child.measuredWidth
                height = Math.max(height, child.measuredHeight)
            }
            setMeasuredDimension(width, height)
        } else if (widthMode == MeasureSpec.AT_MOST) {
            var width = 0
            for (i in 0 until childCount) {
                width += getChildAt(i).measuredWidth
            }
            setMeasuredDimension(width, heightSize)
        } else if (heightMode == MeasureSpec.AT_MOST) {
            var height = 0
            for (i in 0 until childCount) {
                height = Math.max(height, getChildAt(i).measuredHeight)
            }
            setMeasuredDimension(widthSize, height)
        } else {
            setMeasuredDimension(widthSize, heightSize)
        }
    }

    /**
     * When the scroller finishes, the selected listener fires and scrolling is cleared; ordinary
     * redraws after the animation has ended do not fire it again.
     */
    override fun computeScroll() {
        // Runs on each redraw. While the Scroller is active, it applies the next position and
        // invalidates to request another frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            invalidate()
        } else if (scrolling) {
            scrolling = false
            if (onSelectedChangedListener != null) {
                onSelectedChangedListener!!.onSelectedChanged(
                        tabs[currentIndex],
                        currentIndex
                )
            }
        }
        super.computeScroll()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            // The press is recorded here as well because a clickable tab TextView consumes
            // ACTION_DOWN, so this view's onTouchEvent would never see it.
            touchDownX = ev.x
        }
        if (ev.action == MotionEvent.ACTION_UP) {
            val upX = ev.x
            // A release more than 50 px from the press is treated as a swipe and handed to
            // onTouchEvent directly. The event still reaches the child, but any scrollToTab from a
            // click before the animation ends returns early because scrolling is set.
            if (Math.abs(touchDownX - upX) > 50) {
                onTouchEvent(ev)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            touchDownX = event.x
        }
        if (event.action == MotionEvent.ACTION_UP) {
            val upX = event.x
            // Dragging right by more than 50 px selects the previous tab, and dragging left
            // selects the next one. The interceptor is asked here and again inside scrollToTab
            // with the same argument.
            if (upX - touchDownX > 50 && currentIndex > 0) {
                if (scrollInterceptListener != null
                        && scrollInterceptListener!!.shouldIntercept(
                                true
                        )
                ) {
                    return false
                }
                scrollToTab(
                        getChildAt(currentIndex - 1)
                )
            }
            if (touchDownX - upX > 50 && currentIndex < childCount - 1) {
                if (scrollInterceptListener != null
                        && scrollInterceptListener!!.shouldIntercept(
                                false
                        )
                ) {
                    return false
                }
                scrollToTab(
                        getChildAt(currentIndex + 1)
                )
            }
        }
        // Returning true after an ACTION_DOWN on empty space keeps the rest of the gesture coming
        // to this view.
        return true
    }

    fun setOnSelectedChangedListener(onSelectedChangedListener: OnSelectedChangedListener?) {
        if (onSelectedChangedListener != null) {
            this.onSelectedChangedListener = onSelectedChangedListener
        }
    }

    fun setTabs(tabs: List<Tab>) {
        this.tabs.clear()
        this.tabs.addAll(tabs)
        // A current index of 4 with a new list of 3 tabs becomes 0; an empty list also leaves 0.
        if (currentIndex >= tabs.size) {
            currentIndex = 0
        }
        // Forces the next onLayout to recenter around currentIndex. Clearing scrolling also drops
        // the pending selected callback of an interrupted move.
        layoutCounter = 0
        scroller.abortAnimation()
        scrolling = false
        scrollTo(0, 0)
        if (childCount > 0) {
            removeAllViews()
        }
        for (tab in tabs) {
            val textView = TextView(context)
            textView.text = tab.getText()
            textView.textSize = 12f
            textView.setTextColor(normalTextColor)
            val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
            )
            // 20 dp on each side, rounded to pixels: at density 3 this is 60.5, truncated to 60.
            layoutParams.rightMargin =
                    (context.resources.displayMetrics.density * 20 + 0.5f).toInt()
            layoutParams.leftMargin =
                    (context.resources.displayMetrics.density * 20 + 0.5f).toInt()
            textView.layoutParams = layoutParams
            textView.setOnClickListener { scrollToTab(it) }
            addView(textView)
        }
    }

    /**
     * 滚动tab
     */
    fun scrollToTab(targetTab: View) {
        var tabIndex = -1
        // Matches the view by identity among the children; a view that is not a child, or is the
        // current tab, changes nothing.
        for (i in 0 until childCount) {
            if (targetTab === getChildAt(i)) {
                tabIndex = i
                break
            }
        }
        if (tabIndex == -1) {
            return
        }
        if (tabIndex == currentIndex) {
            return
        }
        if (tabIndex < currentIndex) {
            // A true answer for a tab to the left cancels the move before any state changes.
            if (scrollInterceptListener != null && scrollInterceptListener!!.shouldIntercept(
                            true
                    )
            ) {
                return
            }
            if (scrolling) {
                return
            }
            scrolling = true
            // Lefts are layout positions that scrolling does not change, so the left difference
            // plus half the width difference is the distance between centers. A current tab at 450
            // and a target at 310, both 100 wide, give 140, and scrolling by -140 brings the
            // target's center to where the current one was.
            val offsetTabWidthToCenter =
                    getChildAt(currentIndex).left - targetTab.left
            val offsetX = offsetTabWidthToCenter +
                    (getChildAt(currentIndex).measuredWidth - targetTab.measuredWidth) / 2
            scroller.startScroll(scrollX, 0, -offsetX, 0, duration)
            // Styles and currentIndex change at once; the selected listener waits for
            // computeScroll.
            applyTabStyles(currentIndex, tabIndex)
            currentIndex = tabIndex
            invalidate()
        } else {
            if (scrollInterceptListener != null && scrollInterceptListener!!.shouldIntercept(
                            false
                    )
            ) {
                return
            }
            if (scrolling) {
                return
            }
            scrolling = true

            val offsetTabWidthToCenter =
                    targetTab.left - getChildAt(currentIndex).left
            val offsetX =
                    offsetTabWidthToCenter + (targetTab.measuredWidth - getChildAt(currentIndex).measuredWidth) / 2
            // Mirror case: a positive offset moves the content left to center the later tab.
            scroller.startScroll(scrollX, 0, offsetX, 0, duration)
            applyTabStyles(currentIndex, tabIndex)
            currentIndex = tabIndex
            invalidate()
        }
    }

    /**
     * 给tab view应用样式
     */
    fun applyTabStyles(outViewTabIndex: Int, inViewTabIndex: Int) {
        val outView = getChildAt(outViewTabIndex) as TextView?
        outView?.let {
            it.setTextColor(normalTextColor)
            // Clearing the background removes whichever selected drawable, color or resource was
            // applied before.
            it.background = null
        }
        val inView = getChildAt(inViewTabIndex) as TextView?
        inView?.let {
            it.setTextColor(selectedTextColor)
            if (selectedBackgroundDrawable != null) {
                inView.background = selectedBackgroundDrawable
            }
            if (selectedBackgroundColor != 0) {
                inView.setBackgroundColor(selectedBackgroundColor)
            }
            if (selectedBackgroundResId != 0) {
                inView.setBackgroundResource(selectedBackgroundResId)
            }
        }
    }

    interface Tab {
        fun getText(): String?
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setNormalTextColor(normalTextColor: Int) {
        this.normalTextColor = normalTextColor
    }

    fun setSelectedTextColor(selectedTextColor: Int) {
        this.selectedTextColor = selectedTextColor
    }

    fun setSelectedTextBackgroundDrawable(selectedBackgroundDrawable: Drawable?) {
        this.selectedBackgroundDrawable = selectedBackgroundDrawable
    }

    fun setSelectedTextBackgroundColor(selectedBackgroundColor: Int) {
        this.selectedBackgroundColor = selectedBackgroundColor
    }

    fun setSelectedTextBackgroundResources(selectedBackgroundResId: Int) {
        this.selectedBackgroundResId = selectedBackgroundResId
    }

    /**
     * Fires once per completed tab scroll, with the selected tab and its index.
     */
    interface OnSelectedChangedListener {
        fun onSelectedChanged(selectedTab: @JvmSuppressWildcards Tab, selectedIndex: Int)
    }

    /**
     * Returning true vetoes the move; prev is true when moving toward an earlier tab.
     */
    interface OnScrollInterceptListener {
        fun shouldIntercept(prev: Boolean): Boolean
    }

    companion object {
        // leftMargin, topMargin, rightMargin, bottomMargin
        @JvmStatic
        fun getMargins(view: View): ArrayList<Int> {
            // The cast requires LinearLayout.LayoutParams, which setTabs assigns; a new list is
            // built on every call.
            val layoutParams = view.layoutParams as LinearLayout.LayoutParams
            val margins = ArrayList<Int>()
            margins.add(layoutParams.leftMargin)
            margins.add(layoutParams.topMargin)
            margins.add(layoutParams.rightMargin)
            margins.add(layoutParams.bottomMargin)
            return margins
        }
    }

    init {
        scroller = Scroller(context)
    }
}
