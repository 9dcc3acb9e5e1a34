package com.tools.pay.entity

/** 包配置（接口 result 数据） */
class PkgConfig
