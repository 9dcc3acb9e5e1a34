/*
 * Stateless factory that returns a new ProductCountDownPrefs on each call, shared through the
 * single INSTANCE.
 */
package app.subscribe.ui

class FinishCallbackAction : () -> ProductCountDownPrefs {

    override fun invoke() = ProductCountDownPrefs()

    companion object {
        @JvmField
        val INSTANCE = FinishCallbackAction()
    }
}
