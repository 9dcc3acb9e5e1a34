package payment.flow

import com.google.gson.reflect.TypeToken
import com.tools.pay.entity.Sku

/**
 * 支付流程 - SKU列表类型token
 *
 * 用于Gson解析JSON数组
 */
class SkuListTypeToken : TypeToken<List<Sku>>()
