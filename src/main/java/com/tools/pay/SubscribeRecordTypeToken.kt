/*
 * Gives Gson the generic type BaseResponse<List<SubscribeRecord>> for subscribe record responses.
 */
package com.tools.pay

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.SubscribeRecord
import com.tools.pay.net.BaseResponse

class SubscribeRecordTypeToken : TypeToken<BaseResponse<List<SubscribeRecord>>?>()
