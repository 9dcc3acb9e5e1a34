/*
 * A single flag that stays false unless a response sets it.
 */
package com.tools.pay.entity

/** 订阅状态，isSign 为是否已签约 */
class SubscribeStatus {
    var isSign: Boolean = false
}
