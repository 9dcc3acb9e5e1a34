/*
 * Lazily builds one CommonApi from ApiClient's Retrofit on first access.
 */
package language

import api.CommonApi
import app.network.ApiClient

// 简单的服务定位器，延迟创建 CommonApi
object ServiceLocator {
    val apiLazy: Lazy<CommonApi> = lazy {
        ApiClient.lazyInstance.value.retrofit.create(CommonApi::class.java)
    }
}
