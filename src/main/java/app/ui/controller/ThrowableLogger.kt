package app.ui.controller

/**
 * Lambda表达式，用于处理标记已读失败的情况
 */
internal class ThrowableLogger(private val viewModel: PushViewModel) : (Throwable) -> Unit {
    /**
     * 当发生异常时调用
     *
     * @param error 发生的异常
     */
    override fun invoke(error: Throwable) {
    }
}
