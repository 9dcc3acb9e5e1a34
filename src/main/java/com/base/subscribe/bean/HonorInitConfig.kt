package com.base.subscribe.bean

import androidx.annotation.Keep

/**
 * 荣耀初始化数据结构
 */
@Keep
data class HonorInitConfig(
    val appId: String,
    val cpId: String,
    val callback: (status: Int, err: String) -> Unit
)
