package com.tools.pay.entity

/** 功能订阅（接口 result 数据） */
class FunctionalPlan
