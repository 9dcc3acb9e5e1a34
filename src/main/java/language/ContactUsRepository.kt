/*
 * Fetches contact-us information through CommonApi, creating the Retrofit service on the first
 * call and reusing it after that. The suspend method unwraps the NetworkResult and returns the
 * body's result only when the call succeeded and the body reports success. Any other outcome
 * returns null.
 */
package language

import api.CommonApi
import app.network.ApiClient
import com.rentetix.translator.domain.model.ContactUsInfoBean
import net.elrarix.NetworkResult

class ContactUsRepository {
    /**
     * Built on the first fetchContactUs call from ApiClient's shared Retrofit instance, then
     * reused.
     */
    private var contactUsApi: CommonApi? = null

    suspend fun fetchContactUs(): ContactUsInfoBean? {
        if (contactUsApi == null) {
            contactUsApi = ApiClient.lazyInstance.value.retrofit.create(CommonApi::class.java)
        }
        var contactUsInfo: ContactUsInfoBean?=null
        val response = contactUsApi?.getContactUsInfo()
        response?.let { networkResult ->
            when (networkResult) {
                is NetworkResult.Success -> {
                    // Transport success is not enough: the body's own isSuccessful flag must also
                    // hold, otherwise contactUsInfo stays null.
                    if (networkResult.body.isSuccessful) {
                        contactUsInfo = networkResult.body.result
                    } else {
                        val ret = networkResult.body.ret
                    }
                }
                is NetworkResult.Failure.ExceptionFailure -> {
                    val message = networkResult.message
                }
                is NetworkResult.Failure.ServerErrorFailure -> {
                    val errorBody = networkResult.errorBody
                }
            }
        }

        return contactUsInfo
    }
}
