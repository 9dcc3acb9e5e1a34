/*
 * Loads push messages from PayPush, ten per page, and publishes each outcome to the screen as a
 * MessageListEvent through messageFlow. Every page is appended to the one shared messages list,
 * and each event carries that list, so the screen sees all pages loaded so far. When offline or
 * when the request fails, it shows a network toast and reports either an error or the unchanged
 * list.
 */
package app.contact

import com.rentetix.translator.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tools.pay.PayPush
import com.tools.pay.entity.PushMessage
import kotlinx.coroutines.flow.MutableStateFlow
import app.media2.AppContextHolder
import app.media2.CoroutineLauncher
import app.media2.NetworkUtils
import app.media2.ToastUtils2
import app.subscribe.ui.AppLog2 as Logger

class MessageListViewModel : ViewModel() {
    val TAG = this::class.java.simpleName
    var page = 1
    /**
     * Holds every page loaded so far, in load order; each event passes this same list object, not
     * a copy.
     */
    val messages = ArrayList<PushMessage>()
    val messageFlow = MutableStateFlow<MessageListEvent?>(null)

    fun loadMessages(page:Int){
        val context = AppContextHolder.appContext
        // When offline no request is made; page 1 reports an error, and a later page keeps the
        // list and leaves more data available.
        if (!NetworkUtils.isNetworkConnected(context)) {
            ToastUtils2.showBottomToastRes(R.string.toast_check_network)
            if (page == 1) {
                messageFlow.value = MessageListEvent.ShowErrorEvent(messages)
            }else{
                messageFlow.value = MessageListEvent.ShowMsgList(messages, false)
            }
            return
        }

        CoroutineLauncher.launch<List<PushMessage>>(
            viewModelScope,
            onBlock = {
                PayPush.getMessageList(page, 10)
            },
            onSuccess = { result ->
                Logger.e(TAG,"getMessageList.onSuccess")
                if (page == 1){
                    // A null result adds nothing and is handled like an empty page.
                    result?.let { messages.addAll(it) }

                    if (messages.isEmpty()){
                        messageFlow.value = MessageListEvent.ShowEmptyEvent(messages)
                    } else{
                        // Fewer than ten items means there is no further page: 7 items give
                        // isNoMoreData true, and 10 give false.
                        messageFlow.value = MessageListEvent.ShowMsgList(messages, (messages.size < 10))
                    }
                }else{
                    val pageList = arrayListOf<PushMessage>()
                    result?.let { pageList.addAll(it) }
                    messages.addAll(pageList)
                    // Only this page's size decides the end: an empty page ends paging, and so do,
                    // for example, 4 items on page 3.
                    if (pageList.isEmpty()){//noMoreData
                        messageFlow.value = MessageListEvent.ShowMsgList(messages, true)
                    }else{
                        messageFlow.value = MessageListEvent.ShowMsgList(messages, (pageList.size < 10))
                    }
                }
            },
            onError = { throwable ->
                Logger.e(TAG,"getMessageList.onError.throwable.message = ${throwable.message}")
                ToastUtils2.showBottomToastRes(R.string.toast_check_network)
                if (page == 1){
                    // A failed first page keeps any earlier items on screen, and false still
                    // allows another load attempt.
                    if (messages.isEmpty()){
                        messageFlow.value = MessageListEvent.ShowErrorEvent(messages)
                    } else{
                        messageFlow.value = MessageListEvent.ShowMsgList(messages, false)
                    }
                }else{
                    messageFlow.value = MessageListEvent.ShowMsgList(messages, false)
                }
            }
        )
    }
}
