/*
 * Retrofit call adapter that wraps each Call it adapts in a NetworkCall, reporting the unwrapped
 * body type as the type Retrofit's converters should parse.
 */
package net.rallazo

import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type
import net.interceptor.ResponseInterceptor
import net.elrarix.NetworkResult

class NetworkCallAdapter(
    private val responseType: Type,
    private val interceptor: ResponseInterceptor
) : CallAdapter<Type, Call<NetworkResult<Type>>> {

    override fun responseType() = responseType

    override fun adapt(call: Call<Type>)
            : Call<NetworkResult<Type>> = NetworkCall(call, interceptor)


}
