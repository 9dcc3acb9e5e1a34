package net.rallazo

import O0OO00.O0_2
import O0OO00.OO_2
import java.lang.reflect.Type
import net.interceptor.ResponseInterceptor
import net.elrarix.NetworkResult

class NetworkCallAdapter(
    private val responseType: Type,
    private val interceptor: ResponseInterceptor
) : OO_2<Type, O0_2<NetworkResult<Type>>> {

    /**
     * Reports the inner body type, not NetworkResult, so the converter parses the raw payload.
     */
    override fun O() = responseType

    /**
     * Wraps each call so results arrive as NetworkResult instead of thrown errors.
     */
    override fun o(call: O0_2<Type>)
            : O0_2<NetworkResult<Type>> = NetworkCall(call, interceptor)


}
