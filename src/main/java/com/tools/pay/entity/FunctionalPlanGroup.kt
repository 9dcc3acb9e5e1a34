package com.tools.pay.entity

/** 功能订阅分组（接口 result 数据） */
class FunctionalPlanGroup
