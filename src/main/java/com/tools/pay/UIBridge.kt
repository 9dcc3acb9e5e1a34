package com.tools.pay

import android.app.Activity
import android.widget.ImageView
import com.tools.pay.entity.SubscribeRecord

/**
 * SDK 内 UI 交互桥接，由业务侧传入以复用图片加载/导航/微信回调等能力。
 */
data class UIBridge(
    val loadAvatar: ((ImageView) -> Unit)? = null,
    val showLoading: ((Activity) -> Unit)? = null,
    val hideLoading: ((Activity) -> Unit)? = null,
    val navigator: ((String) -> Unit)? = null,
    val wxHandler: WXHandler? = null,
    val showRefundContact: ((Activity, SubscribeRecord) -> Unit)? = null
)
