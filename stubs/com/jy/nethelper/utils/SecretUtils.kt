// Stand-in for the request-signing secret of the native helper library com.jy.nethelper (not
// served by any registry): the secret is a setting, the system property "nethelper.secret",
// empty when unset.
package com.jy.nethelper.utils

object SecretUtils {
    fun getSecret(): String = System.getProperty("nethelper.secret", "")
}
