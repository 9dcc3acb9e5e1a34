package options

/**
 * The style the one-key login page reads its look from (attributes of pl_oneKey_login_attr); -1 is none.
 */
data class OneKeyLayoutConfig(val styleRes: Int)
