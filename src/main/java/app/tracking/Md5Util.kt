package app.tracking

import java.security.MessageDigest

/**
 * Computes the lowercase hex MD5 digest of a string; the companion's hash field is not read or
 * written by md5.
 */
class Md5Util {
    companion object{
        @JvmField
        var hash = "";
        // md5加密
        @JvmStatic
        fun md5(text : String?): String {
            try {
                // 获取md5加密对象
                val instance = MessageDigest.getInstance("MD5")
                // 对字符串加密，返回字节数组
                val digest = instance.digest(text?.toByteArray())
                val sb = StringBuffer()
                for (b in digest) {
                    // 获取低八位有效值
                    val i: Int = b.toInt() and 0xff
                    // 将整数转化为16进制
                    var hexString: String = Integer.toHexString(i)
                    // Pads one-digit values, e.g. 10 gives "a" then "0a", so each byte adds two
                    // characters and the result is 32.
                    if (hexString.length < 2) {
                        hexString = "0$hexString"
                    }
                    sb.append(hexString)
                }
                return sb.toString()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }

}
