package app.subscribe.ui

import app.prefs.UserSessionStore
import kotlin.jvm.internal.Lambda

object ProviderLambda : Lambda<Any>(0), Function0<Any> {
    /**
     * Each call returns a new UserSessionStore instance.
     */
    override fun invoke(): Any = UserSessionStore()
}
