/*
 * A Long balance that reads 0 until a response fills it.
 */
package com.tools.pay.entity

/** 金币余额 */
class Coin {
    var totalCoin: Long = 0
}
