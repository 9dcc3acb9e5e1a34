package net.rallazo

import O0OO00.O00O0O_2
import O0OO00.O0O00O_2
import O0OO00.O0_2
import O0OO00.OO_2
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import net.interceptor.ResponseInterceptor
import net.elrarix.NetworkResult

class NetworkCallAdapterFactory(
    private val interceptor: ResponseInterceptor
) : OO_2.O() {

    override fun O(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: O00O0O_2
    ): OO_2<*, *>? {

        // container type(must be 'O0_2<*>')
        if (O0O00O_2.Oo(returnType) != O0_2::class.java) {
            // Returning null lets the next registered factory handle other return types.
            return null
        }

        // check first type(must be 'NetworkResult<T>')
        val responseType =
            O0O00O_2.OO(0, returnType as ParameterizedType)
        // Only NetworkResult<T> return types are taken; anything else falls through to other
        // factories.
        if (O0O00O_2.Oo(responseType) != NetworkResult::class.java) {
            return null
        }
        // For O0_2<NetworkResult<User>>, bodyType is User.
        val bodyType =
            O0O00O_2.OO(0, responseType as ParameterizedType)
        return NetworkCallAdapter(bodyType, interceptor)
    }

}
