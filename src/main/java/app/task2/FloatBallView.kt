/*
 * Shows a floating ball in its own window and moves it by rewriting the x and y of
 * mWindowLayoutParams, then calling onUpdateLayout so the owner can apply the new params. onTouch
 * drags the ball within clamped bounds. On release it builds ValueAnimators that snap the ball to
 * a screen side, or half off-screen after a fling near an edge, and pull it back inside the
 * vertical limits; playAdsorptionAnimation runs them together. When a snap ends, scheduleAutoHide
 * queues adsorbToEdge for 60 seconds later, which tucks the ball half off-screen, and the end of
 * that snap dims it. The bounds are zero until the posted initPositions runs, and the owner must
 * set mWindowLayoutParams before any movement takes effect.
 */
package app.task2

import com.rentetix.translator.R
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import analytics.AnalyticsTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.floating.view.FloatBallClickListener
import app.floating.view.PreviewFlags
import app.media2.ClickUtils
import app.media2.DensityUtil
import app.media2.MainThreadHandler
import app.media2.ThreadPools
import app.prefs2.AppConfigPrefs
import com.airbnb.lottie.LottieAnimationView
import com.rentetix.translator.domain.model.event.MsgAnyEvent
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class FloatBallView : FrameLayout, View.OnTouchListener {

    private var iconView: ImageView? = null
    private var lottieView: LottieAnimationView? = null

    /**
     * Horizontal midpoint of the screen; a release left or right of it decides which side the ball
     * snaps to.
     */
    private var centerX = 0
    private var screenWidth = 0
    /**
     * Normal snap targets for the window x; they sit 6dp past each screen edge, so the ball
     * slightly overhangs the side it rests on.
     */
    private var leftX = 0
    private var rightX = 0
    private var minY = 0
    private var maxY = 0
    private var halfWidth = 0
    private var halfHeight = 0
    private var downParamX = 0
    private var downParamY = 0
    var mWindowLayoutParams: WindowManager.LayoutParams? = null
    private var downRawX = 0
    private var downRawY = 0
    private var statusBarHeight = 0
    /**
     * Together with lastRecordedRawX, this holds the finger position at which touchTimeMillis was
     * last reset.
     */
    private var lastRecordedRawY = 0

    private var hasMoved: Boolean = false
    private var hasDragged: Boolean = false
    /**
     * Tell playAdsorptionAnimation which animators to include; each flag is set when its animator
     * is built and cleared once the animated value reaches its target.
     */
    private var isAnimatingX = false
    private var isAnimatingY = false
    private var screenHeight = 0
    var atRight: Boolean = true
    var shouldFade: Boolean = false
    /**
     * Time of the last real finger movement, so ACTION_UP can measure how long the finger rested
     * before lifting.
     */
    private var touchTimeMillis: Long = 0
    /**
     * Drag clamps: the ball's top-left may go half its size off the left or right edge, but not
     * below the navigation bar.
     */
    private var maxTranslationX: Int = 0
    private var maxTranslationY: Int = 0
    private var lastRecordedRawX = 0
    private var touchSlop = 0
    private var leftEdgeX = 0
    /**
     * Set by a fling that ends within half a ball of the left edge or inside the last ball width
     * on the right; the next snap then tucks the ball half off-screen.
     */
    private var isNearEdge: Boolean = false
    private var rightEdgeX = 0
    /**
     * Tuck targets that leave exactly half the ball visible, for example -60 and 1020 on a 1080px
     * screen with a 120px ball.
     */
    private var leftAdsorbX = 0
    private var rightAdsorbX = 0
    private var adsorptionAnimatorSet: AnimatorSet? = null
    private var animatorX: ValueAnimator? = null
    private var animatorY: ValueAnimator? = null

    private var autoHideFuture: ScheduledFuture<*>? = null
    /**
     * Runs on the shared scheduled executor, not the main thread; adsorbToEdge posts its UI work
     * back to the main thread.
     */
    private val autoHideRunnable = Runnable { adsorbToEdge() }

    var onClickFloatButton: (() -> Unit)? = null
    var onTryTranslate: ((x: Int, y: Int) -> Unit)? = null
    var onUpdateLayout: (() -> Unit)? = null

    /**
     * Only flings are handled; they record the side and edge state from the last event's raw X.
     * For example, with screenWidth 1080 and width 120, the edges are 60 and 960, so a fling
     * ending at 980 marks the ball as near the right edge.
     */
    private val gestureDetector: GestureDetector = GestureDetector(
        context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                atRight = e2.rawX > centerX.toFloat()
                isNearEdge =
                    e2.rawX <= leftEdgeX.toFloat() || e2.rawX >= rightEdgeX.toFloat()
                hasMoved = true
                return super.onFling(e1, e2, velocityX, velocityY)
            }

        }
    )

    /**
     * initPositions is posted so that it runs after layout, when width and height have been
     * measured.
     */
    constructor(context: Context) : super(context){
        inflate(context, R.layout.layout_float_ball, this)
        post {
            initPositions()
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        inflate(context, R.layout.layout_float_ball, this)
        post {
            initPositions()
        }
    }

    internal fun initPositions() {
        halfWidth = width / 2
        halfHeight = height / 2

        iconView = findViewById(R.id.iconView)
        lottieView = findViewById(R.id.lottieView)

        val viewConfig = ViewConfiguration.get(context)
        touchSlop = viewConfig.scaledTouchSlop
        screenWidth = DensityUtil.getScreenWidth()
        centerX = screenWidth / 2
        screenHeight = DensityUtil.getScreenHeight()
        statusBarHeight = DensityUtil.getStatusBarHeight()

        // Example for a 120px ball on a 1080x2340 screen: halfWidth is 60, so maxTranslationX is
        // 1020 and the drag can push the ball half off the right edge.
        maxTranslationX = screenWidth - halfWidth
        // The navigation bar is only subtracted when the screen height exceeds the visible display area
        val navHeight = if (screenHeight > (statusBarHeight + Resources.getSystem().displayMetrics.heightPixels))
            DensityUtil.getNavigationBarHeight()
        else 0
        maxTranslationY = screenHeight - halfHeight - navHeight

        // maxY keeps the whole ball above the navigation bar, while maxTranslationY lets its lower
        // half pass it during a drag; minY keeps the top below the status bar.
        val extra = DensityUtil.dp2px(6f)
        leftX = -extra
        rightX = screenWidth - width + extra
        minY = statusBarHeight
        maxY = screenHeight - height - navHeight
        leftEdgeX = halfWidth
        rightEdgeX = screenWidth - width
        leftAdsorbX = -halfWidth
        rightAdsorbX = screenWidth - halfWidth

        // Touch handling is attached only here, so the ball does not respond to drags until the
        // posted initialization has run.
        this.setOnTouchListener(this)
        ClickUtils.setOnClickListener(this, FloatBallClickListener(this))
    }


    /**
     * Builds the X animator but does not start it; playAdsorptionAnimation does that.
     */
    private fun setUpAdsorptionAnimationX(targetX: Int) {
        isAnimatingX = true
        animatorX = ValueAnimator.ofInt(mWindowLayoutParams?.x ?: 0, targetX)
        animatorX?.duration = 200
        animatorX?.interpolator = LinearInterpolator()
        animatorX?.addUpdateListener { animation ->
            (animation?.animatedValue as? Int)?.let {
                mWindowLayoutParams?.x = it
                // When a Y animation is also running, its listener pushes the layout, so each
                // frame is applied once instead of twice.
                if (!isAnimatingY) {
                    onUpdateLayout?.invoke()
                }
                if (it == targetX) {
                    isAnimatingX = false
                }
            }
        }
    }


    private fun setUpAdsorptionAnimationY(targetY: Int) {
        isAnimatingY = true
        animatorY = ValueAnimator.ofInt(mWindowLayoutParams?.y ?: 0, targetY)
        animatorY?.duration = 200
        animatorY?.interpolator = LinearInterpolator()
        animatorY?.addUpdateListener { animation ->
            (animation?.animatedValue as? Int)?.let {
                mWindowLayoutParams?.y = it
                onUpdateLayout?.invoke()
                if (it == targetY) {
                    isAnimatingY = false
                }
            }
        }
    }


    private fun playAdsorptionAnimation() {
        // Cancelling the previous set also runs its end listener, which restores the touch flag
        // before the new set starts.
        adsorptionAnimatorSet?.cancel()
        adsorptionAnimatorSet = AnimatorSet()
        val animators = ArrayList<Animator>()
        if (isAnimatingX) animatorX?.let { animators.add(it) }
        if (isAnimatingY) animatorY?.let { animators.add(it) }
        adsorptionAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                PreviewFlags.defaultEnabled = false
            }

            // A snap after a fling or an auto-hide with shouldFade set dims the ball to half
            // opacity, and no new timer starts. Every other snap restarts the 60-second auto-hide
            // timer.
            override fun onAnimationEnd(animation: Animator) {
                if (isNearEdge) {
                    if (shouldFade) {
                        alpha = 0.5f
                    } else {
                        scheduleAutoHide()
                        alpha = 1f
                    }
                } else {
                    scheduleAutoHide()
                }
                PreviewFlags.defaultEnabled = true
                // Reset so the next release without a fling snaps to the normal side position
                // rather than tucking.
                isNearEdge = false
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        adsorptionAnimatorSet?.playTogether(animators)
        adsorptionAnimatorSet?.start()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Touches are swallowed while an adsorption animation is running
        if (!PreviewFlags.defaultEnabled) return true
        // Fed first, so onFling, which fires while the ACTION_UP event is processed, has already
        // set isNearEdge and atRight before the UP branch reads them.
        gestureDetector.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                hasMoved = false
                hasDragged = false
                downParamX = mWindowLayoutParams?.x ?: 0
                downParamY = mWindowLayoutParams?.y ?: 0
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                touchTimeMillis = System.currentTimeMillis()
                lastRecordedRawX = event.rawX.toInt()
                lastRecordedRawY = event.rawY.toInt()
            }

            MotionEvent.ACTION_MOVE -> {
                // Dragging begins only once the finger leaves the touch slop on either axis; the
                // new position is the start params plus the finger's travel, for example 500 plus
                // a 40px move gives x 540 before clamping.
                if (abs(event.rawX - downRawX) > touchSlop || abs(event.rawY - downRawY) > touchSlop) {
                    autoHideFuture?.cancel(false)
                    alpha = 1f
                    scaleX = 0.85f
                    scaleY = 0.85f
                    hasDragged = true
                    hasMoved = true
                    val newX = downParamX + (event.rawX - downRawX).toInt()
                    val newY = downParamY + (event.rawY - downRawY).toInt()
                    val safeX = max(-halfWidth, min(newX, maxTranslationX))
                    val safeY = max(-halfHeight + statusBarHeight, min(newY, maxTranslationY))
                    mWindowLayoutParams?.apply {
                        x = safeX
                        y = safeY
                    }
                    onUpdateLayout?.invoke()
                }
                // The timer restarts only when the finger has moved at least the slop on both axes
                // since the last record, so touchTimeMillis marks when the finger last moved.
                if (abs(event.rawX - lastRecordedRawX) >= touchSlop && abs(event.rawY - lastRecordedRawY) >= touchSlop) {
                    lastRecordedRawX = event.rawX.toInt()
                    lastRecordedRawY = event.rawY.toInt()
                    touchTimeMillis = System.currentTimeMillis()
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                scaleX = 1.0f
                scaleY = 1.0f
            }

            MotionEvent.ACTION_UP -> {
                scaleX = 1.0f
                scaleY = 1.0f
                val delta = System.currentTimeMillis() - touchTimeMillis
                // A drag that ends after the finger has rested for at least 200ms asks for a
                // translation at the ball's centre in window coordinates.
                if (hasDragged && delta >= 200) {
                    onTryTranslate?.invoke(
                        (mWindowLayoutParams?.x ?: 0) + halfWidth,
                        (mWindowLayoutParams?.y ?: 0) + halfHeight
                    )
                    hasDragged = false
                }
                if (isNearEdge) {
                    shouldFade = true
                    if (atRight) {
                        setUpAdsorptionAnimationX(rightAdsorbX)
                    } else {
                        setUpAdsorptionAnimationX(leftAdsorbX)
                    }
                } else if (event.rawX > centerX) {
                    atRight = true
                    setUpAdsorptionAnimationX(rightX)
                } else {
                    atRight = false
                    setUpAdsorptionAnimationX(leftX)
                }
                // Vertical correction compares the finger's raw Y with the limits; inside them no
                // Y animator is built.
                if (event.rawY < minY) {
                    setUpAdsorptionAnimationY(minY)
                } else if (event.rawY > maxY) {
                    setUpAdsorptionAnimationY(maxY)
                }
                playAdsorptionAnimation()
            }
        }
        // Returning true after any drag or fling skips the view's own onTouchEvent, so that
        // gesture is not also handled as a click.
        return hasMoved
    }

    /**
     * The preference defaults to true; an earlier pending hide is cancelled so that only one timer
     * is active, and nothing is scheduled once the executor is shut down.
     */
    private fun scheduleAutoHide() {
        if (AppConfigPrefs.getInstance().getBoolean("key_is_auto_hide_float_button", true)) {
            autoHideFuture?.cancel(false)
            if(!ThreadPools.scheduledExecutor.isShutdown) {
                autoHideFuture = ThreadPools.scheduledExecutor.schedule(autoHideRunnable, 60, TimeUnit.SECONDS)
            }
        }
    }

    /**
     * runCatching drops any exception thrown on the executor thread; the animation work is posted
     * to the main thread because it touches the view and its animators.
     */
    private fun adsorbToEdge() {
        runCatching {
            if (AppConfigPrefs.getInstance().getBoolean("key_is_auto_hide_float_button", true)) {
                MainThreadHandler.post {
                    shouldFade = true
                    isNearEdge = true
                    if (atRight) {
                        setUpAdsorptionAnimationX(rightAdsorbX)
                    } else {
                        setUpAdsorptionAnimationX(leftAdsorbX)
                    }
                    playAdsorptionAnimation()
                }
            }
        }
    }

    /**
     * Swaps between the static icon and the playing Lottie animation; the Lottie view is cancelled
     * and hidden when loading ends.
     */
    fun switchIconAndLottie(isLoading: Boolean) {
        if (isLoading) {
            iconView?.visibility = View.GONE
            lottieView?.visibility = View.VISIBLE
            lottieView?.playAnimation()
        } else {
            lottieView?.pauseAnimation()
            lottieView?.cancelAnimation()
            lottieView?.visibility = View.GONE
            iconView?.visibility = View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Guarded because the view can be attached again after a detach, and registering twice is
        // not allowed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        AnalyticsTracker.instance.recordEvent("screen_translation_floatingball_show", null)
        PreviewFlags.enabled = true
    }

    /**
     * Delivered on the main thread; only code 12 with a Boolean payload is handled, where true
     * restarts the auto-hide timer and false cancels it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeStatus(msgEvent: MsgAnyEvent) {
        if (msgEvent.code == 12 && msgEvent.any is Boolean) {
            if (msgEvent.any as Boolean) {
                scheduleAutoHide()
            } else {
                autoHideFuture?.cancel(false)
            }
        }
    }

    /**
     * Undoes everything that attach and touch handling set up. Removing the update listeners stops
     * pending animation frames from writing window params after the view has left the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        autoHideFuture?.cancel(false)
        PreviewFlags.enabled = false
        animatorX?.removeAllUpdateListeners()
        animatorY?.removeAllUpdateListeners()
        adsorptionAnimatorSet?.cancel()
    }

    companion object {
        const val INITIAL_VALUE = 0x00
    }
}
