/*
 * Gives Gson the generic type BaseResponse<List<SubscribeStatus>> for status responses.
 */
package com.tools.pay

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.SubscribeStatus
import com.tools.pay.net.BaseResponse

class SubscribeStatusTypeToken : TypeToken<BaseResponse<List<SubscribeStatus>>?>()
