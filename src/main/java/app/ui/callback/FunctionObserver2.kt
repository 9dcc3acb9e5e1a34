package app.ui.callback

import androidx.lifecycle.Observer

/**
 * 用于将 LiveData 与回调函数关联的观察者
 *
 * @property callback 当 LiveData 数据变化时需要执行的操作
 */
internal class FunctionObserver2(
    private val callback: (Any?) -> Unit
) : Observer<Any?> {

    /**
     * Forwards every value unchanged, including null, so the callback must handle null itself.
     */
    override fun onChanged(value: Any?) {
        // 执行回调函数，处理数据变化
        callback(value)
    }
}
