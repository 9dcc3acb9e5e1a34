/*
 * Finds this pid among the running processes and compares its name with the package name; if the
 * process or its name can't be found, it answers true.
 */
package com.tools.pay

import android.app.ActivityManager
import android.content.Context
import android.os.Process

/** 进程判断 */
internal object ProcessChecker {
    fun isMainProcess(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val name = manager?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
