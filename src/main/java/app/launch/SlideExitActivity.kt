/*
 * Turns finishing into a slide-down: after layout, the container's height is measured once into
 * translationOffset. finish() then moves the container down by that amount over 300 ms before the
 * real finish runs with system transitions turned off. onCreate also suppresses the enter
 * transition. Both the animation's end callback and finishWithoutAnimation reach Activity.finish
 * through superFinish, because the overridden finish() only starts the animation.
 */
package app.launch

import com.rentetix.translator.R
import android.animation.Animator
import android.os.Bundle
import app.base.BindingActivity
import app.databinding.SlideExitBinding
import app.media2.ClickUtils
import app.screen.translate.CloseAuxiliaryActivityAction
import app.screen.translate.CloseAuxiliaryDialogAction

/**
 * 带下滑退出动画的界面，进入与退出时均不使用系统转场动画。
 */
class SlideExitActivity : BindingActivity<SlideExitBinding>(R.layout.slide_exit) {

    // 平移偏移量，决定向下退出的位移距离
    var translationOffset: Float = 0f

    // 初始化 Activity 内部视图与交互逻辑
    public override fun initView() {
        val clickBinding = binding
        if (clickBinding != null) {
            // 关闭按钮
            val iconInfo = clickBinding.ivClose
            ClickUtils.bindClick(iconInfo, CloseAuxiliaryActivityAction(this))

            // 开启翻译入口
            val translateInfo = clickBinding.tvOpenTrans
            ClickUtils.bindClick(translateInfo, CloseAuxiliaryDialogAction(this))
        }

        // 在渲染完成后计算平移偏移，为退出动画做准备
        val layoutBinding = binding
        if (layoutBinding != null) {
            val container = layoutBinding.container
            if (container != null) {
                // post runs after the first layout pass, when the height is known. If finish runs
                // before that, translationOffset is still 0, so the container doesn't move, but
                // the activity still ends when the 300 ms animation ends.
                container.post {
                    translationOffset = container.height.toFloat()
                }
            }
        }
    }

    // 覆写 finish 方法，先播放退出动画，动画结束后再真正结束 Activity
    override fun finish() {
        val animBinding = binding
        if (animBinding != null) {
            val container = animBinding.container
            if (container != null) {
                container.animate()
                    ?.translationY(translationOffset)
                    ?.setListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        // Calling finish() here would start the animation again instead of ending
                        // the activity, so the super path is used. Overriding the transition right
                        // after finishing suppresses the exit animation.
                        override fun onAnimationEnd(animation: Animator) {
                            // 动画结束后关闭 Activity 并禁用默认转场动画
                            superFinish()
                            overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    ?.setDuration(300L)
                    ?.start()
            }
        }
    }

    // Activity 创建时取消默认过渡动画
    override fun onCreate(savedInstanceState: Bundle?) {
        // Overriding at launch time replaces the system's enter transition for this screen.
        overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        super.onCreate(savedInstanceState)
    }

    // 实际调用父类 finish 的辅助方法，供动画回调使用
    private fun superFinish() {
        super.finish()
    }

    companion object {
        // 常量 0 表示“无动画”
        private const val NO_ANIMATION = 0

        // 直接结束界面且不使用转场动画
        fun finishWithoutAnimation(activity: SlideExitActivity) {
            // Ends the activity immediately without the slide, because it bypasses the overridden
            // finish().
            activity.superFinish()
            activity.overridePendingTransition(NO_ANIMATION, NO_ANIMATION)
        }
    }
}
