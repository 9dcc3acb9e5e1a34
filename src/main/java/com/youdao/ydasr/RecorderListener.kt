/*
 * Declares an empty class; the manager holds one instance.
 */
package com.youdao.ydasr

class RecorderListener {
}
