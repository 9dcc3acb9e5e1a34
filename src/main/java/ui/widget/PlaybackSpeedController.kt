/*
 * Holds an integer progress inside minValue..maxValue and a float shown position that the drawing
 * follows, which lags behind the progress during an animation. setProgress and touches both go
 * through moveTo, which updates progress, then animates or jumps shown, then tells the listener;
 * touches also bracket a drag with start and stop calls. updateDrawable is the step that makes
 * changed public settings take effect. It re-clamps the range and progress and syncs the text size
 * and visibility.
 */
package ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * The playback-speed slider: a rounded track, the part up to the thumb in the progress colour,
 * and a round thumb that can show the progress number. Progress runs from minValue to maxValue
 * (0..15 by default, 0.5x..2.0x in steps of 0.1x for its callers). getConfigBuilder() hands out a
 * PlayerConfigBuilder filled with the current settings; its apply() writes them back.
 */
class PlaybackSpeedController @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChanged(controller: PlaybackSpeedController, progress: Int, fromUser: Boolean)
        fun onStartTrackingTouch(controller: PlaybackSpeedController, progress: Int)
        fun onStopTrackingTouch(controller: PlaybackSpeedController, progress: Int)
    }

    /** Told around a config apply, which may move the progress. */
    interface SpeedListener {
        fun onStart()
        fun onEnd()
    }

    private val density = resources.displayMetrics.density

    // The settings PlayerConfigBuilder copies; the drawing reads the track, thumb, colour, text
    // and range ones.
    @JvmField var strokeWidth: Float = 4 * density
    @JvmField var padding: Float = 12 * density
    @JvmField var radius: Float = 10 * density
    @JvmField var clockwise: Boolean = false
    @JvmField var startAngle: Int = 0
    @JvmField var minValue: Int = 0
    @JvmField var maxValue: Int = 15
    @JvmField var sweepAngle: Int = 0
    @JvmField var gapWidth: Int = 0
    @JvmField var startColor: Int = 0
    @JvmField var endColor: Int = 0
    @JvmField var cornerRadius: Int = (2 * density).toInt()
    @JvmField var enabled: Boolean = true
    @JvmField var showText: Boolean = true
    @JvmField var animated: Boolean = false
    @JvmField var textSize: Int = (11 * resources.displayMetrics.scaledDensity).toInt()
    @JvmField var trackColor: Int = Color.parseColor("#F5F4FA")
    @JvmField var progressColor: Int = Color.parseColor("#889BFF")
    @JvmField var labelColor: Int = Color.WHITE
    @JvmField var hidden: Boolean = false
    @JvmField var offset: Int = 0
    @JvmField var order: Int = 0
    @JvmField var reverse: Boolean = false
    @JvmField var animationDuration: Long = 200
    @JvmField var filled: Boolean = false
    @JvmField var visible: Boolean = true
    @JvmField var roundedCap: Boolean = true
    @JvmField var shadowColor: Int = 0
    @JvmField var shadowRadius: Int = 0
    @JvmField var shadowOffset: Int = 0
    @JvmField var indeterminate: Boolean = false
    @JvmField var delayMillis: Long = 0
    @JvmField var dashed: Boolean = false
    @JvmField var smooth: Boolean = false

    @JvmField var speedListener: SpeedListener? = null
    @JvmField var animator: ValueAnimator? = null
    var onProgressChangedListener: OnProgressChangedListener? = null
        /**
         * Renaming the Java setter keeps it from clashing with the explicit
         * setOnProgressChangedListener below, which has the same JVM signature.
         */
        @JvmName("putOnProgressChangedListener") set

    /**
     * Starting at 5 with the default 0..15 range puts the thumb a third of the way along.
     */
    private var progress: Int = 5
    private var shown: Float = progress.toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        onProgressChangedListener = listener
    }

    /** True while a finger is on the slider; a scroll of the page around it clears it. */
    var isActive: Boolean = false

    /** Stops a running progress animation and shows the current progress at once. */
    fun resetSpeed() {
        animator?.cancel()
        shown = progress.toFloat()
        invalidate()
    }

    fun getProgress(): Int = progress

    /**
     * During an animation this is the in-between position, while getProgress already returns the
     * target.
     */
    fun getProgressFloat(): Float = shown

    fun getConfigBuilder(): PlayerConfigBuilder {
        // Each call makes a fresh builder holding copies of the current values; changing its
        // fields leaves this view alone.
        val b = PlayerConfigBuilder(this)
        b.strokeWidth = strokeWidth; b.padding = padding; b.radius = radius; b.clockwise = clockwise
        b.startAngle = startAngle; b.minValue = minValue; b.maxValue = maxValue; b.sweepAngle = sweepAngle
        b.gapWidth = gapWidth; b.startColor = startColor; b.endColor = endColor; b.cornerRadius = cornerRadius
        b.enabled = enabled; b.showText = showText; b.animated = animated; b.textSize = textSize
        b.trackColor = trackColor; b.progressColor = progressColor; b.labelColor = labelColor
        b.hidden = hidden; b.offset = offset; b.order = order; b.reverse = reverse
        b.animationDuration = animationDuration; b.filled = filled; b.visible = visible
        b.roundedCap = roundedCap; b.shadowColor = shadowColor; b.shadowRadius = shadowRadius
        b.shadowOffset = shadowOffset; b.indeterminate = indeterminate; b.delayMillis = delayMillis
        b.dashed = dashed; b.smooth = smooth
        return b
    }

    /** Takes the applied settings: keeps the progress inside the range and redraws. */
    fun updateDrawable() {
        // A reversed range collapses to its minimum: min 5 and max 3 become 5..5, and the progress
        // is forced to 5.
        if (maxValue < minValue) maxValue = minValue
        progress = progress.coerceIn(minValue, maxValue)
        shown = progress.toFloat()
        paint.textSize = textSize.toFloat()
        visibility = if (visible) VISIBLE else GONE
        invalidate()
    }

    /** A running progress animation stops, so the new settings show at once. */
    fun updateAnimator() {
        animator?.cancel()
    }

    fun setProgress(value: Int) {
        moveTo(value.coerceIn(minValue, maxValue), false)
    }

    private fun moveTo(value: Int, fromUser: Boolean) {
        // An unchanged value neither redraws nor calls the listener.
        if (value == progress) return
        // progress takes the target at once, so the listener and the label see the final value
        // while shown is still moving.
        progress = value
        animator?.cancel()
        // Only programmatic changes animate, and a drag follows the finger directly. Starting from
        // shown rather than the old progress keeps a cancelled animation from jumping back.
        if (animated && !fromUser) {
            animator = ValueAnimator.ofFloat(shown, value.toFloat()).setDuration(animationDuration).apply {
                addUpdateListener { shown = it.animatedValue as Float; invalidate() }
                start()
            }
        } else {
            shown = value.toFloat()
            invalidate()
        }
        onProgressChangedListener?.onProgressChanged(this, value, fromUser)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is the thumb's diameter plus the view's own top and bottom padding, not the
        // padding field, which only insets the track horizontally.
        val wanted = (2 * radius + paddingTop + paddingBottom).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    /**
     * The track ends sit one thumb radius inside the padding, so the thumb stays within the view
     * at either end.
     */
    private fun trackLeft() = padding + radius

    private fun trackRight() = width - padding - radius

    override fun onDraw(canvas: Canvas) {
        val left = trackLeft()
        val right = trackRight()
        val cy = height / 2f
        // A range of zero width counts as 1 so the division below never divides by zero.
        val span = (maxValue - minValue).coerceAtLeast(1)
        // Example: width 1000 px at density 2 gives ends 44 and 956, and shown 5 of 0..15 puts x
        // at 44 + 912 × 5 / 15 = 348.
        val x = left + (right - left) * (shown - minValue) / span
        val corner = if (roundedCap) cornerRadius.toFloat() else 0f
        paint.color = trackColor
        rect.set(left, cy - strokeWidth / 2, right, cy + strokeWidth / 2)
        canvas.drawRoundRect(rect, corner, corner, paint)
        paint.color = progressColor
        rect.right = x
        canvas.drawRoundRect(rect, corner, corner, paint)
        if (!hidden) {
            canvas.drawCircle(x, cy, radius, paint)
            if (showText) {
                paint.color = labelColor
                paint.textAlign = Paint.Align.CENTER
                paint.textSize = textSize.toFloat()
                // The label shows the integer progress, which during an animation may differ from
                // where the thumb is drawn.
                canvas.drawText(progress.toString(), x, cy - (paint.ascent() + paint.descent()) / 2, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false when disabled leaves the whole gesture to the parent.
        if (!enabled) return false
        val left = trackLeft()
        val right = trackRight()
        val fraction = if (right > left) ((event.x - left) / (right - left)).coerceIn(0f, 1f) else 0f
        // With ends 44 and 956, x = 500 gives a fraction of 0.5, and Math.round(7.5) makes 8 in
        // 0..15; an x beyond either end clamps to that end of the range.
        val value = minValue + Math.round(fraction * (maxValue - minValue))
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps parents from intercepting the rest of the gesture, so a scrolling page
                // can't take the drag away.
                parent?.requestDisallowInterceptTouchEvent(true)
                isActive = true
                // The start call gets the progress from before the touch; the touched value is
                // applied only after it.
                onProgressChangedListener?.onStartTrackingTouch(this, progress)
                moveTo(value, true)
            }
            MotionEvent.ACTION_MOVE -> moveTo(value, true)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isActive = false
                // The release point is applied before the stop call, so onStopTrackingTouch gets
                // the final value.
                moveTo(value, true)
                onProgressChangedListener?.onStopTrackingTouch(this, progress)
            }
        }
        return true
    }
}
