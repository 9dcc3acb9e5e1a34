/*
 * Runs the floating ball as a started service and owns every overlay window it shows. onCreate
 * makes the result window without adding it, builds the ball with its click, drop and layout
 * handlers, which share the ball's layout params, and then adds the ball. onDestroy cancels the
 * scope, removes whichever of the four windows is still attached and posts an event. Every window
 * here uses the overlay settings from createLayoutParams.
 */
package app.task2

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.floating.view.DragEventHandler
import app.floating.view.ShowMenuAction
import app.floating.view.UpdateLayoutAction
import com.rentetix.translator.domain.model.event.MsgAnyEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import ui.widget.DismissibleOverlayView

/**
 * 悬浮球服务：把悬浮球加到窗口，点击弹出菜单，拖放到文字上时翻译该文字。
 */
class FloatController : Service() {

    /**
     * Set in onCreate and null before that; every use goes through ?., so a call made earlier does
     * nothing.
     */
    var windowManager: WindowManager? = null

    var floatButton: FloatBallView? = null

    /**
     * 点击悬浮球弹出的菜单，由ShowMenuAction创建
     */
    var menuView: DismissibleOverlayView? = null

    /**
     * Never assigned in this class; onDestroy removes it if it is set and attached.
     */
    var floatView: FloatMenuView? = null

    /**
     * 拖放翻译的结果窗口
     */
    var intentDialog: TranslatorOverlayView? = null

    var titleText: TextView? = null

    /**
     * Main-thread scope for overlay work; SupervisorJob keeps one failed child from cancelling the
     * others, and onDestroy cancels them all.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        d("onCreate")
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager

        // Built now but not added to the window here; the onClose hook below only takes it off
        // again.
        val dialog = TranslatorOverlayView(this)
        // The result window closes itself only while attached, so a second close does nothing.
        dialog.onClose = {
            if (dialog.isAttachedToWindow) {
                windowManager?.removeView(dialog)
            }
        }
        intentDialog = dialog

        val button = FloatBallView(this)
        val layoutParams = createLayoutParams()
        // Only the ball gets FLAG_NOT_FOCUSABLE, so key input keeps going to the app underneath.
        // The same params object is handed to the handlers below and then to addView.
        layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        button.mWindowLayoutParams = layoutParams
        button.onClickFloatButton = ShowMenuAction(this, button, layoutParams)
        button.onTryTranslate = DragEventHandler(this)
        button.onUpdateLayout = UpdateLayoutAction(this, button, layoutParams)
        floatButton = button
        windowManager?.addView(button, layoutParams)
    }

    override fun onDestroy() {
        d("onDestroy")
        // Pending coroutines are cancelled before the windows are taken down, so none resumes
        // afterwards on the main thread against a removed view.
        scope.cancel()
        // Every window this service added is removed, or it would stay on screen after the stop.
        listOf(menuView, floatView, intentDialog, floatButton).forEach { view ->
            if (view != null && view.isAttachedToWindow) {
                windowManager?.removeView(view)
            }
        }
        // The screen-translation page shows the ball as off.
        EventBus.getDefault().post(MsgAnyEvent(9))
        super.onDestroy()
    }

    /**
     * 悬浮窗口的布局参数，左上角对齐，大小随内容
     */
    fun createLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        // TYPE_APPLICATION_OVERLAY is required from API 26; older releases use TYPE_SYSTEM_ALERT.
        params.type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        // RGBA_8888 gives the overlay a full alpha channel for translucent pixels.
        params.format = PixelFormat.RGBA_8888
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, and
        // FLAG_NOT_TOUCH_MODAL sends touches outside it to the windows behind.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        // With START and TOP gravity, the params' x and y are offsets from the top-left corner, so
        // x = 0, y = 0 puts a window in that corner.
        params.gravity = Gravity.START or Gravity.TOP
        return params
    }

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    companion object {
        private const val TAG = "FloatController"

        const val DEFAULT_STATE = 0
    }
}
