/*
 * Supplies Gson the full generic type BaseResponse<Any> for deserialization.
 */
package com.tools.pay

import com.google.gson.reflect.TypeToken
import com.tools.pay.net.BaseResponse

class BaseResponseTypeToken : TypeToken<BaseResponse<Any>?>()
