/*
 * Supplies Gson the generic type BaseResponse<List<Sku>> for parsing SKU responses.
 */
package com.tools.pay

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.Sku
import com.tools.pay.net.BaseResponse

class SkuListTypeToken : TypeToken<BaseResponse<List<Sku>>?>()
