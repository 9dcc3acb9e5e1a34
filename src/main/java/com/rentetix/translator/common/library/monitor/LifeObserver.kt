/*
 * Observes an owner's lifecycle and sends each of its six callbacks to logTag, whose body is
 * empty, so attaching it changes no behaviour.
 */
package com.rentetix.translator.common.library.monitor

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Nothing in this class registers it, so a caller has to add it to a Lifecycle.
 */
internal class LifeObserver : DefaultLifecycleObserver {
    // Lifecycle trace hook; logging is disabled, so this does nothing
    fun logTag() {
    }
    override fun onDestroy(owner: LifecycleOwner) {
        logTag()
    }
    override fun onCreate(owner: LifecycleOwner) {
        logTag()
    }
    override fun onStart(owner: LifecycleOwner) {
        logTag()
    }
    override fun onStop(owner: LifecycleOwner) {
        logTag()
    }
    override fun onPause(owner: LifecycleOwner) {
        logTag()
    }
    override fun onResume(owner: LifecycleOwner) {
        logTag()
    }
}
