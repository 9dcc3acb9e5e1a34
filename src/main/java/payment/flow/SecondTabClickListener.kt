/*
 * Handles taps on the second pay-way tab: selects it, clears the first tab and dispatches pay way
 * 1.
 */
package payment.flow

import android.view.View

/**
 * 第二个Tab点击监听器
 *
 * 选中当前Tab，取消第一个Tab的选中，并分发支付方式选择
 */
class SecondTabClickListener(
    private val owner: VipPayActivity
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        clickedView.isSelected = true
        owner.binding?.firstTab?.isSelected = false
        owner.viewModel?.dispatch(VipAction.PayWaysSelectedAction(1))
    }
}
