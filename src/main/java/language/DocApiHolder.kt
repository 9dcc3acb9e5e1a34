/*
 * Lazily builds one shared DocTransApi from the ApiClient's Retrofit instance on first access.
 */
package language

import api.DocTransApi

import app.network.ApiClient

object DocApiHolder {

    val docApi: Lazy<DocTransApi> = lazy {
        ApiClient.lazyInstance.value.retrofit.create(DocTransApi::class.java)
    }
}
