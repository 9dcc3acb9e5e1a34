/*
 * Builds and shows the floating menu next to the float ball, and does nothing when a menu is
 * already attached. The side the ball sits on picks the left or right layout, the window x
 * position and the direction the content slides in from. The new DismissibleOverlayView is stored
 * on the controller as menuView before it is filled and measured. After measuring, it is added to
 * the window manager, and its content area is animated back to translationX 0.
 */
package app.floating.view

import com.rentetix.translator.R
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import app.subscribe.ui.ClickHandler
import app.subscribe.ui2.ClickDispatcher
import app.subscribe.ui2.MultiClickListener
import app.subscribe.ui3.OnClickDispatcher
import app.task2.FloatBallView
import app.task2.FloatController
import ui.widget.DismissibleOverlayView

internal class ShowMenuAction(
    private val cd: FloatController,
    private val anchorView: FloatBallView,
    private val layoutParams: WindowManager.LayoutParams
) : () -> Unit {
    override fun invoke() {
        cd.d("renderOverlayMenu enter")

        // Checking isAttachedToWindow stops a second menu window from being stacked on top of the
        // first.
        if (cd.menuView?.isAttachedToWindow == true) {
            cd.d("Overlay menu found attached to session. Bypassing redundant initialization.")
        } else {
            PreviewFlags.defaultEnabled = false
            val ctx = anchorView.context
            val isRightSide = anchorView.atRight

            val menuRoot = DismissibleOverlayView(ctx,MenuCallback(cd))
            cd.menuView = menuRoot

            menuRoot.translateForward = isRightSide  // 记录方向供动画使用

            // 根据方向选择不同的布局
            menuRoot.removeAllViews()
            val layoutResId = if (isRightSide) R.layout.menu_panel_right else R.layout.menu_panel_left
            // Inflating with a null parent leaves the layout root's own params unused, so the
            // WRAP_CONTENT params passed to addView below take effect.
            val menuContent = LayoutInflater.from(menuRoot.context).inflate(layoutResId, null)

            menuRoot.anchorView = menuContent.findViewById(R.id.float_menu_img)
            menuRoot.contentArea = menuContent.findViewById(R.id.clTransArea)

            menuContent.findViewById<View>(R.id.menu_camera).setOnClickListener(ClickHandler(menuRoot, 8))

            // Both settings buttons use code 11, each with a different listener class.
            val languagePreferenceHandler = ClickDispatcher(menuRoot, 11)
            menuContent.findViewById<View>(R.id.menu_settings).setOnClickListener(languagePreferenceHandler)

            menuContent.findViewById<View>(R.id.menu_setting).setOnClickListener(OnClickDispatcher(menuRoot, 11))

            val returnToMainAction = MultiClickListener(menuRoot, 9)
            menuRoot.anchorView?.setOnClickListener(returnToMainAction)

            // 将菜单内容添加至菜单容器
            menuRoot.addView(menuContent, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))

            // 创建布局参数
            cd.windowManager?.let { manager ->
                cd.menuView?.let { floatMenu ->
                    val originalParams = layoutParams
                    // measure(0, 0) passes UNSPECIFIED specs of size 0, so measuredWidth is the
                    // menu's natural width before it has a window.
                    floatMenu.measure(0, 0)
                    val menuRealWidth = floatMenu.measuredWidth

                    // 计算窗口位置
                    val menuLp = floatMenu.windowParams
                    menuLp.x = if (floatMenu.translateForward)
                        // Example: with the ball at x=800, ball width 100 and menu width 400, x =
                        // 800 - 300 = 500, so the menu's right edge lines up with the ball's right
                        // edge.
                        originalParams.x - (menuRealWidth - anchorView.width)  // 往左扩展
                    else
                        originalParams.x  // 往右扩展
                    menuLp.y = originalParams.y

                    // 预估滑动距离
                    floatMenu.translationDistance = menuRealWidth - anchorView.width / 2f

                    // 预设内容区域初始位置
                    val contentArea =
                        floatMenu.contentArea ?: floatMenu.findViewById<View>(R.id.clTransArea)
                    // The content is offset before addView, positive on the right side and
                    // negative on the left, so it first appears shifted and then slides in.
                    contentArea.setTranslationX(
                        if (floatMenu.translateForward) floatMenu.translationDistance else -floatMenu.translationDistance
                    )

                    manager.addView(floatMenu, menuLp)

                    // 让菜单容器获得焦点
                    floatMenu.requestFocus()

                    // MATERIALIZE MENU WITH SLIDE ANIMATION
                    val slideAnim = ObjectAnimator.ofFloat(
                        contentArea, "translationX",
                        if (floatMenu.translateForward) floatMenu.translationDistance else -floatMenu.translationDistance, 0f
                    ).apply {
                        duration = floatMenu.animDuration
                        interpolator = DecelerateInterpolator()
                    }
                    // Stored on the menu view as hideAnimator, where other code can reach it.
                    floatMenu.hideAnimator = slideAnim
                    slideAnim.start()
                }
            }
        }
    }

}
