/*
 * Supplies a Runnable that does nothing when it is run.
 */
package com.youdao.ydasr

internal class NoOpRunnable : Runnable {
    override fun run() {
    }
}
