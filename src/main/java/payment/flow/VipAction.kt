/*
 * Defines the actions dispatched to the pay view model. PayWaysSelectedAction and InitAction
 * compare by their fields. OpenPageAction, IvAgreeAction, SelectSkuAction and ClickAction use
 * identity equals, so two separately created instances are never equal even with the same values.
 */
package payment.flow

sealed class VipAction {
    data class PayWaysSelectedAction(val ways: Int) : VipAction()
    /**
     * page and enabled are fixed values on every instance, not constructor parameters.
     */
    class OpenPageAction(val index: Int) : VipAction() {
        val page: String = "single_product_page"
        val enabled: Boolean = false

        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.currentTimeMillis().toInt()
    }

    data class IvAgreeAction(val isAgree: Boolean) : VipAction() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.currentTimeMillis().toInt()
    }

    class SelectSkuAction(val index: Int, val selected: Boolean) : VipAction() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int {
            // The current time is truncated to Int and index is added: index 2 at a truncated time
            // of 1000 gives 1002.
            val time = System.currentTimeMillis().toInt()
            return index + time
        }
    }

    data class InitAction(val source: String, val isRetry: Boolean) : VipAction()
    class ClickAction : VipAction() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = System.currentTimeMillis().toInt()
    }
}
