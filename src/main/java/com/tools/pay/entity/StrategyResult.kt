/*
 * Holds one Gson-parsed flag, isBlack, which stays false when absent.
 */
package com.tools.pay.entity

import com.google.gson.annotations.SerializedName

class StrategyResult {
    @SerializedName("isBlack")
    var isBlack = false
}
