/*
 * Handles taps on the first pay-way tab: selects it, clears the second tab and dispatches pay way
 * 0.
 */
package payment.flow

import android.view.View

/**
 * 第一个Tab点击监听器
 *
 * 选中当前Tab，取消第二个Tab的选中，并分发支付方式选择
 */
class TabSelectListener(
    private val owner: VipPayActivity
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        clickedView.isSelected = true
        owner.binding?.secondTab?.isSelected = false
        owner.viewModel?.dispatch(VipAction.PayWaysSelectedAction(0))
    }
}
