/*
 * Implementers add their value types and handlers to the given RegistryBuilder in registerTypes.
 */
package app.config

import app.encoding.RegistryBuilder

/**
 * A module that pairs its value classes with the handlers that write them.
 */
interface ModuleRegistrar {
    fun registerTypes(registry: RegistryBuilder)
}
