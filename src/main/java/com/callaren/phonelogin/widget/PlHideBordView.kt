/*
 * A FrameLayout that watches every press passing through it and hides the soft keyboard when the
 * press lands outside all EditText direct children of the llInputArea view. The input area is
 * looked up in onFinishInflate, so the check only runs for XML-inflated views that contain that id
 * and whose context is an Activity. The touch is never consumed: dispatch always continues to
 * super, so children still get the press.
 */
package com.callaren.phonelogin.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import com.callaren.phonelogin.R
import app.phonelogin.ui.AppLogger
import app.phonelogin.ui.PhoneLoginUtils

class PlHideBordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val logTag = "PlHideBordView"

    /**
     * Stays null, and the check is skipped, until inflation finishes or when the id is missing.
     */
    private var inputArea: ViewGroup? = null

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        AppLogger.logThread(logTag, "context is activity?:${context is Activity}")
        AppLogger.logThread(logTag, "mChild : $inputArea")
        //context是Activity并且mChild不为空
        if (context is Activity && inputArea != null) {
            //按下操作
            if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
                // Any EditText containing the press clears this; with no EditText children every
                // press hides the keyboard.
                var isHideBoard = true
                for (i in 0 until inputArea!!.childCount) {
                    val child = inputArea!!.getChildAt(i)
                    if (child is EditText) {
                        val location = intArrayOf(0, 0)
                        // Screen coordinates are compared with ev.rawX and ev.rawY, which are also
                        // screen coordinates, so the position of this view does not matter.
                        child.getLocationOnScreen(location)
                        val left = location[0]
                        val top = location[1]
                        AppLogger.logDebug(logTag, "location:${location.contentToString()}")
                        // Example: an EditText on screen at (40, 300) sized 600 by 120 gives right
                        // 640 and bottom 420.
                        val bottom = child.height + top
                        val right = child.width + left
                        // 触点是否落在输入框之外
                        val isMotionEvent = ev.rawX <= left || ev.rawX >= right || ev.rawY <= top || ev.rawY >= bottom
                        if (!isMotionEvent){
                            isHideBoard = false
                        }
                    }
                }
                AppLogger.logThread(logTag, "isHideBoard:$isHideBoard")

                //隐藏软键盘
                if (isHideBoard) {
                    // Hiding only happens when PhoneLoginUtils.getNavigationBarHeight reports a
                    // height above zero for this window.
                    val activity = context as Activity?
                    activity?.run {
                        //判断是否显示虚拟键盘
                        if (PhoneLoginUtils.getNavigationBarHeight(window) > 0) {
                            //获取InputMethodManager，隐藏软键盘
                            val manager =
                                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                            //获取倾向获得输入焦点的控件(输入框)
                            val localView = currentFocus
                            // Without a focused view there is no window token to hide the keyboard
                            // from; HIDE_NOT_ALWAYS leaves open a keyboard shown with SHOW_FORCED.
                            if (localView != null && manager != null) {
                                //隐藏软键盘
                                manager.hideSoftInputFromWindow(
                                    localView.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    override fun onFinishInflate() {
        super.onFinishInflate()
        inputArea = findViewById(R.id.llInputArea)
    }
}
