// Stand-in for the Huawei HMS Core SDK's ApiException (not served by any registry): a failure
// carrying an HMS status.
package com.huawei.hms.common

import com.huawei.hms.support.api.client.Status

open class ApiException(val status: Status) : Exception(status.statusMessage) {
    val statusCode: Int get() = status.statusCode
}
