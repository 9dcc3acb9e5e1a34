/*
 * Starts a coroutine in CoroutineConfig's scope on the main dispatcher that calls
 * presenter.refresh(), and errors go to CoroutineConfig.exceptionHandler.
 */
package app.pay.flow

import app.media2.CoroutineConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.PaySubscribePresenter

class LaunchPayTaskAction(private val presenter: PaySubscribePresenter) : () -> Unit {
    override fun invoke() {
        CoroutineConfig.scope.launch(
            CoroutineConfig.exceptionHandler + Dispatchers.Main) { presenter.refresh() }
    }
}
