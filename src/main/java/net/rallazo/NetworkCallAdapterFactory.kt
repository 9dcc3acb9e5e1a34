/*
 * Gives Retrofit a NetworkCallAdapter only for service methods declared as returning
 * Call<NetworkResult<X>>. Returning null for any other shape lets Retrofit fall through to its
 * other registered call adapter factories.
 */
package net.rallazo

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import net.interceptor.ResponseInterceptor
import net.elrarix.NetworkResult

class NetworkCallAdapterFactory(
    private val interceptor: ResponseInterceptor
) : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {

        // container type(must be 'Call<*>')
        if (getRawType(returnType) != Call::class.java) {
            return null
        }

        // check first type(must be 'NetworkResult<T>')
        val responseType =
            getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(responseType) != NetworkResult::class.java) {
            return null
        }
        // For Call<NetworkResult<User>>, bodyType is User.
        val bodyType =
            getParameterUpperBound(0, responseType as ParameterizedType)
        // Passing X, not NetworkResult<X>, makes Retrofit's converters deserialize the raw body as
        // X, which NetworkCall then wraps.
        return NetworkCallAdapter(bodyType, interceptor)
    }

}
