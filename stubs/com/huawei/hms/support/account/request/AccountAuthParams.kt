// Stand-in for the Huawei account SDK's sign-in parameters (not served by any registry): records
// which account fields are asked for.
package com.huawei.hms.support.account.request

class AccountAuthParams internal constructor(val scopes: Set<String>) {
    companion object {
        @JvmField
        val DEFAULT_AUTH_REQUEST_PARAM = AccountAuthParams(emptySet())
    }
}

class AccountAuthParamsHelper(params: AccountAuthParams) {
    private val scopes = params.scopes.toMutableSet()

    fun setAuthorizationCode(): AccountAuthParamsHelper = apply { scopes += "authorizationCode" }

    fun setMobileNumber(): AccountAuthParamsHelper = apply { scopes += "mobileNumber" }

    fun createParams(): AccountAuthParams = AccountAuthParams(scopes)
}
