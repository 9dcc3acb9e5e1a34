/*
 * Lists the events the pay flow sends to its page: singleton objects for the empty start and
 * dismissal, and data classes for loading, toasts, dialogs, product text, bottom info and pay
 * requests. Six types compare by identity instead of fields, and five of those add the current
 * time to their hash, so two events with equal fields are never equal.
 */
package payment.flow

import com.tools.pay.entity.Sku
import com.rentetix.translator.domain.model.sub.SkuDetail

/**
 * 页面事件 - 支付流程事件密封类
 *
 * 部分事件按对象身份判等，哈希值叠加当前时间，使内容相同的事件也能再次分发
 */
sealed class PayEvent {

    /**
     * 初始化空事件
     */
    object EmptyEvent : PayEvent()

    /**
     * 显示/隐藏加载弹窗
     *
     * @param isShow 是否显示加载弹窗
     */
    data class ShowLoadingEvent(
        val isShow: Boolean,
    ) : PayEvent() {
        /**
         * Uses Any's identity check instead of the data class field comparison, so two
         * ShowLoadingEvent(true) instances are unequal.
         */
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Adds isShow's hash (1231 for true, 1237 for false) to the epoch millis and keeps the low
         * 32 bits, so repeated calls can differ.
         */
        override fun hashCode(): Int = (System.currentTimeMillis() + isShow.hashCode()).toInt()
    }

    /**
     * 显示支付提示弹窗
     */
    data class ShowAgreeDialogEvent(
        val skuDetail: SkuDetail
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + skuDetail.hashCode()).toInt()
    }

    /**
     * 显示toast提示
     */
    data class ShowToastEvent(
        val msg: String = ""
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        override fun hashCode(): Int = (System.currentTimeMillis() + msg.hashCode()).toInt()
    }

    /**
     * 请求商品信息成功
     *
     * productText：商品文案<br/>
     * buttonText：商品购买按钮文案<br/>
     * buttonRightHint：商品购买按钮右侧提醒文案<br/>
     * isShowPayWays：是否展示多种支付方式<br/>
     * isAutoRenewalItem：是否显示自动续费勾选框<br/>
     */
    data class OnRequestItemSuccessEvent(
        val productText: String,
        val buttonText: String,
        val buttonRightHint: String,
        val isShowPayWays: Boolean,
        val isAutoRenewalItem: Boolean,
    ) : PayEvent()

    /**
     * 更新底部信息
     */
    data class ShowBottomInfoEvent(
        val nextFee: String,
        val duration: String,
    ) : PayEvent()

    /**
     * 发起交易事件
     */
    data class DoPayEvent(
        val sku: Sku,
        val page: String,
        val isExitDialog: Boolean,
        val isAgree: Boolean = true
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * Only page feeds the hash; sku, isExitDialog and isAgree are left out.
         */
        override fun hashCode(): Int = (System.currentTimeMillis() + page.hashCode()).toInt()
    }

    /**
     * 完整发起交易事件 - 携带支付方式
     */
    data class ContinueDoPayEvent(
        val payWay: Int,
        val sku: Sku,
        val isAgree: Boolean
    ) : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        /**
         * The Int payWay is added to the Long millis, then truncated to Int.
         */
        override fun hashCode(): Int = (System.currentTimeMillis() + payWay).toInt()
    }

    /**
     * 触发退出保护弹窗
     */
    class ShowExitDialogEvent : PayEvent() {
        override fun equals(other: Any?): Boolean = super.equals(other)

        // 弹窗数据 bean 始终为空，哈希值按对象身份计算
        override fun hashCode(): Int = super.hashCode()

        /**
         * This is a plain class, so it has no generated toString; this fixed text replaces it.
         */
        override fun toString(): String = "ShowExitDialogEvent(bean=null)"
    }

    /**
     * 触发关闭页面
     */
    object DismissEvent : PayEvent()
}
