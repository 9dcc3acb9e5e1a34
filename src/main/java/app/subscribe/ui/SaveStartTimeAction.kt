/*
 * Records the current wall-clock time as the countdown start for the given SKU tag. It is
 * stateless and shared through INSTANCE.
 */
package app.subscribe.ui

import com.base.subscribe.manager.ProductDownTimeManager

class SaveStartTimeAction : (String) -> Unit {

    override fun invoke(skuTag: String) {
        ProductDownTimeManager.saveStartTime(skuTag, System.currentTimeMillis())
    }

    companion object {
        @JvmField
        val INSTANCE = SaveStartTimeAction()
    }
}
