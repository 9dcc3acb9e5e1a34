/*
 * Holds one Gson instance and returns that same object on every call.
 */
package com.tools.pay

import com.google.gson.Gson

/** SDK 内共用的 Gson 实例 */
object GsonProvider {
    private val gson = Gson()

    fun gson(): Gson = gson
}
