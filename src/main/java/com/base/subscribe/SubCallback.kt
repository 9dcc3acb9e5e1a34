/*
 * Event hooks for a subscription page, covering page display, login gating and success, product
 * item selection and clicks, pay clicks, and payment results.
 */
package com.base.subscribe

import androidx.annotation.Keep
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.module.product.adapter.ProductAdapter

/**
 * Both payment results take a nullable plan, so implementers must handle a missing product; each
 * item callback passes the adapter's view holder along with its position.
 */
@Keep
interface SubCallback {
    /**订阅页面打开**/
    fun onPageShow(from:String)

    /**登陆拦截，如果需要拦截返回true*/
    fun onLogin(isExit: Boolean): Boolean

    /**登陆成功**/
    fun loginSuccess(userInfo: UserInfo)

    /**选中Item**/
    fun onSelectedProductItem(from: String, plan: ProductEntity, position: Int,viewHolder: ProductAdapter.BaseProductViewHolder)

    /**点击Item**/
    fun clickProductItem(from: String, plan: ProductEntity, position: Int,viewHolder: ProductAdapter.BaseProductViewHolder)

    /**点击购买**/
    fun clickPay(from: String, plan: ProductEntity)

    /**支付成功**/
    fun paySuccess(from: String, plan: ProductEntity?)

    /**支付失败**/
    fun payFailed(from: String, plan: ProductEntity?, code: Int, msg: String?)

}
