/*
 * A Runnable that, by id, either forwards a network type change to the observer's listener (id 0)
 * or runs a language search for a text in the choice dialog's view model. The search path always
 * cancels any running search job first. An empty text then posts a cleared result instead of
 * searching; otherwise a new SearchCoroutine is launched in the view model's scope and kept as
 * searchJob, so the next call can cancel it.
 */
package app.media2

import app.language.SearchCoroutine
import app.language.SimLangChoiceDialog
import androidx.lifecycle.viewModelScope
import com.rentetix.translator.common.utils.NetChangeObserver
import com.rentetix.translator.common.utils.NetworkChangeCallback
import com.rentetix.translator.presentation.dialog.language.SearchData
import kotlinx.coroutines.launch

class SearchDispatcher : Runnable {
    val id: Int
    val target: Any?
    val payload: Any?

    constructor(target: Any?, payload: Any?, id: Int) {
        this.id = id
        this.target = target
        this.payload = payload
    }

    override fun run() {
        // 0 forwards a network change to the listener, any other id runs a language search
        when (this.id) {
            0 -> {
                val networkChangeCallback = this.target as NetworkChangeCallback
                val networkType = this.payload as NetChangeObserver.NetworkType
                val netChangeObserver = networkChangeCallback.networkObserver
                if (netChangeObserver.listener != null && netChangeObserver.isNetworkConnected()) {
                    val netChangeObserverListener = netChangeObserver.listener
                    // This branch also requires a connected network before calling
                    // onNetworkTypeChanged.
                    netChangeObserverListener?.onNetworkTypeChanged(networkType)
                }
            }

            else -> {
                val simLangChoiceDialog = this.target as SimLangChoiceDialog
                val text = this.payload as String
                val simLangChoiceViewModel = simLangChoiceDialog.viewModel
                val mutableLiveData = simLangChoiceViewModel.searchJob
                if (mutableLiveData != null) {
                    mutableLiveData.cancel(null)
                }

                if (text.isEmpty()) {
                    // postValue hands the value to the main thread, so this branch works from any
                    // thread.
                    simLangChoiceViewModel.searchResult.postValue(SearchData(null, -1))
                } else {
                    simLangChoiceViewModel.searchJob = simLangChoiceViewModel.viewModelScope
                        .launch(block = SearchCoroutine(simLangChoiceViewModel, text, null))
                }
            }
        }
    }
}
