package app.ui.controller

import android.view.View
import app.push2.PushDetailPage

/**
 * 用于处理视图点击事件的Lambda表达式实现
 *
 * @param owner 当前的推送详情页面，用于调用finish方法
 */
private class FinishLambda(private val owner: PushDetailPage) : (View) -> Unit {
    /**
     * 当视图被点击时调用，结束当前页面
     */
    override fun invoke(v: View) = owner.finish()
}
