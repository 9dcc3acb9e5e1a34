package app.ui.controller

/**
 * 用于处理标记已读结果的Lambda表达式
 */
internal class BooleanResultLogger(private val viewModel: PushViewModel) : (Boolean?) -> Unit {
    /**
     * 当标记已读操作完成时调用
     *
     * @param result 标记已读操作的结果
     */
    override fun invoke(result: Boolean?) {
    }
}
