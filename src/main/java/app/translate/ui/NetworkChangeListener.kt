/*
 * Receives network availability, loss and type-change callbacks for the home text translation
 * fragment; none of them changes any fragment or view model state.
 */
package app.translate.ui

import com.rentetix.translator.common.utils.NetChangeObserver

class NetworkChangeListener(private val fragment: HomeTextTranslationFragment) : NetChangeObserver.NetChangeListener {

    override fun onNetworkAvailable(type: NetChangeObserver.NetworkType) {
        type.toString()
    }

    override fun onNetworkLost() {
        // No action
    }

    override fun onNetworkTypeChanged(type: NetChangeObserver.NetworkType) {
        type.toString()
    }
}
