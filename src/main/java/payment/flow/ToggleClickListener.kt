/*
 * Flips the tapped view's selection, dispatching the new state before the view shows it; an
 * unselected view sends true.
 */
package payment.flow

import android.view.View

/**
 * 自动续费切换监听器
 *
 * 切换选中状态并分发同意动作
 */
class ToggleClickListener(
    private val owner: VipPayActivity
) : (View) -> Unit {
    override fun invoke(clickedView: View) {
        val isAgree = !clickedView.isSelected
        owner.viewModel?.dispatch(VipAction.IvAgreeAction(isAgree))
        clickedView.isSelected = isAgree
    }
}
