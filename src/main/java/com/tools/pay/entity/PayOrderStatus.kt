package com.tools.pay.entity

/** 支付订单状态（接口 result 数据） */
class PayOrderStatus
