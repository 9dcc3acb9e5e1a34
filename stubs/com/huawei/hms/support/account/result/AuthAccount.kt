// Stand-in for the Huawei account SDK's signed-in account (not served by any registry).
package com.huawei.hms.support.account.result

class AuthAccount(val authorizationCode: String?)
