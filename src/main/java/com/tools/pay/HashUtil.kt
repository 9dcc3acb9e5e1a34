/*
 * Computes a 32-character lowercase hex MD5 of a string's UTF-8 bytes, and checks whether a
 * package is installed.
 */
package com.tools.pay

import android.content.Context
import android.content.pm.PackageManager
import java.security.MessageDigest

/** 摘要、包信息等工具 */
internal object HashUtil {
    /** 缓存的 App 版本号 */
    var versionName: String? = null

    /** MD5 十六进制摘要 */
    fun hash(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
