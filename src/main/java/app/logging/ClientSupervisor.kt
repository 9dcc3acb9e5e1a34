/*
 * Two logging entry points, one plain and one with a throwable; every argument may be null.
 */
package app.logging

import java.util.logging.Level

/** Receives log lines with a java.util.logging level (AppUtils prints them to logcat). */
interface ClientSupervisor {
    fun log(level: Level?, msg: String?)

    fun logWithThrowable(level: Level?, msg: String?, throwable: Throwable?)
}
