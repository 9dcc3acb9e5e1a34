package com.tools.pay

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.Coin
import com.tools.pay.net.BaseResponse

/**
 * Carries the generic type of BaseResponse<Coin> to Gson for the coin queries.
 */
class CoinTypeToken : TypeToken<BaseResponse<Coin>?>()
