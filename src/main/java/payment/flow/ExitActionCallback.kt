/*
 * Re-dispatches the init action with the owner's source and a true flag.
 */
package payment.flow

/**
 * 回调：以当前来源重新分发初始化动作
 */
class ExitActionCallback(
    private val owner: VipPayActivity
) : () -> Unit {
    override fun invoke() {
        owner.viewModel?.dispatch(VipAction.InitAction(owner.source, true))
    }
}
