/*
 * Turns a stream of whole preference snapshots into a stream of one binding's value.
 */
package app.zenlefen.store

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlow<V>(
    private val source: Flow<Preferences>,
    private val binding: PreferenceBinding<V>,
) : Flow<V> {

    override suspend fun collect(collector: FlowCollector<V>) {
        // Each collection starts a new collection of the source.
        source.collect(MappingCollector<V>(collector, binding))
    }

    private class MappingCollector<V>(
        private val collector: FlowCollector<V>,
        private val binding: PreferenceBinding<V>,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            // A missing key emits the binding's default, so downstream never sees null for an
            // absent entry.
            val v = value[binding.key] ?: binding.defaultValue
            collector.emit(v)
        }

    }

}
