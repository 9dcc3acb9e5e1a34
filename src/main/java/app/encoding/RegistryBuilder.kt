/*
 * Calls can chain, because register returns the builder. A handler that accepts a supertype of T
 * also fits.
 */
package app.encoding

import binding.BindingHandler

/**
 * Collects the handler for each value class; a later call for the same class replaces the earlier
 * handler.
 */
class RegistryBuilder {
    /**
     * Keeps first-registration order; a replaced handler keeps its class's original place.
     */
    private val handlers = LinkedHashMap<Class<*>, BindingHandler<*>>()

    fun <T> register(type: Class<T>, handler: BindingHandler<in T>): RegistryBuilder {
        handlers[type] = handler
        return this
    }
}
