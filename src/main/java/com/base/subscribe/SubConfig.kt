/*
 * Immutable settings bundle for the subscription module: only baseTk and versionCode are required,
 * and the rest default to production, non-debug, the Subscribe theme, the common flavor and forced
 * login before paying.
 */
package com.base.subscribe

import androidx.annotation.Keep
import androidx.annotation.StyleRes
import com.base.subscribe.bean.HonorInitConfig
import com.tools.pay.Env
import com.tools.pay.Production
import com.tools.pay.PushConfig

/**
 * baseTk在后台用户生成
 */
@Keep
data class SubConfig(
    /**baseTk在后台用生成*/ 
    val baseTk: String,
    val versionCode: Int,
    /**运行环境，默认Production */
    val env: Env = Production,
    val isDebug: Boolean = false,
    /**UI涉及，默认R.style.Subscribe */
    @StyleRes val themeRes: Int = R.style.Subscribe,
    val flavor: String = "common",
    /**true：未登录不让支付 false未登录能支付*/
    val isForceLoginPay: Boolean = true,
    val pushConfig: PushConfig? = null, //Push配置，可为空
    val honorInitConfig: HonorInitConfig? = null //荣耀渠道配置
) {
    /**
     * Replaces the generated data-class toString to print one field per line; env is left out of
     * the output.
     */
    override fun toString(): String {
        return "SubConfig(baseTk='$baseTk',\n versionCode=$versionCode,\n isDebug=$isDebug,\n themeRes=$themeRes,\n flavor='$flavor',\n isForceLoginPay=$isForceLoginPay,\n pushConfig=$pushConfig \n honorInitConfig = $honorInitConfig   )"
    }
}
