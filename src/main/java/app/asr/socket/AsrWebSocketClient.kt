/*
 * Keeps one OkHttp WebSocket open for a speech-recognition session and retries it when the device
 * is offline. connect() checks the active network and returns early while state is 0 or 1.
 * Otherwise it opens the socket with the shared AsrWebSocketListener and posts a connect timeout
 * on the main thread. With no network, scheduleReconnect() sets state to 2 and posts
 * ReconnectRunnable with a growing delay. After five counted attempts it reports onFailure to the
 * listeners on the main thread instead. send() passes bytes on only while a socket exists and
 * state is 1.
 */
package app.asr.socket

import android.content.Context
import android.net.ConnectivityManager
import app.asr.socket2.AsrSocketListener
import app.media2.MainThreadHandler
import com.youdao.ydasr.AsrParams
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString

/**
 * The context is held only through a WeakReference. url is read again on every connect(), so
 * changing it affects the next attempt. A null params makes the connect timeout 10000 ms.
 */
class AsrWebSocketClient @JvmOverloads constructor(context: Context, var url:String, private val params: AsrParams?) {
    var webSocket: WebSocket? = null
    private var httpClient: OkHttpClient? = null
    private var request: Request? = null
    /**
     * Null means no listeners. removeListener() sets it back to null once the last listener is
     * removed, so every reader goes through ?..
     */
    var listeners:ArrayList<AsrSocketListener>? = null

    private val contextRef = WeakReference(context)
    fun removeListener(listener: AsrSocketListener){
        if (listeners == null){
            return
        }
        listeners?.remove(listener)
        if (listeners?.size == 0){
            listeners = null
        }
    }
    /**
     * 连接状态
     */
    var state = -1
    /**
     * A single instance of each runnable is created for this client and reused for every post.
     */
    private val reconnectRunnable:ReconnectRunnable = ReconnectRunnable(this)
    private val webSocketListener:AsrWebSocketListener = AsrWebSocketListener(this)
    val connectTimeoutRunnable:ConnectTimeoutRunnable = ConnectTimeoutRunnable(this)
    /**
     * 累计重连次数
     */
    var retryCount = 0
    /**
     * Once true, scheduleReconnect() returns at once and no further retry or failure report is
     * posted.
     */
    var isCanceled = false
    var isConnectPending = false
    private val lock = ReentrantLock()
    /**
     * Runs under this instance's monitor, so two callers cannot both pass the state check and open
     * two sockets.
     */
    @Synchronized
    fun connect(){
        val context = contextRef.get()
        // If the context has been collected, the network cannot be checked. The attempt fails at
        // once and the listeners hear of it on the main thread.
        if (context == null){
            state = -1
            MainThreadHandler.post {
                listeners?.toList()?.forEach {
                    it.onFailure()
                }
            }
            return
        }
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected){
            //网络已连接行
            if (state == 0 || state == 1){
                //连接中或者已连接
                return
            }
            // Setting state to 0 before opening makes any later connect() return early at the
            // check above.
            state = 0
            isConnectPending = false
            // The client is built once and reused. Its own connection retry is off, so retrying is
            // left to scheduleReconnect().
            if (httpClient == null){
                httpClient = OkHttpClient.Builder()
                    .retryOnConnectionFailure(false)
                    .build()
            }
            request = Request.Builder()
                .url(url)
                .build()
            // Cancels every queued and running call of this client, including an earlier
            // handshake, before the new socket is requested.
            httpClient!!.dispatcher.cancelAll()
            //保证同一时间只有一个任务操作WebSocket
            try {
                // If the wait for the lock is interrupted, the exception is swallowed and no
                // socket is requested, but the timeout below is still posted.
                lock.lockInterruptibly()
                try {
                    httpClient!!.newWebSocket(request!!, webSocketListener)
                }finally {
                    lock.unlock()
                }
            }catch (e:Throwable){
            }
            // postDelayed takes the delay first. The value is params.connectTimeout, or 10000 ms
            // when that is absent.
            MainThreadHandler.postDelayed(params?.connectTimeout?.toLong() ?: 10000L, connectTimeoutRunnable)
        }else{
            //无网行
            scheduleReconnect()
        }
    }
    fun scheduleReconnect(){
        if (isCanceled){
            return
        }
        // State 2 marks the wait between attempts, so a later connect() passes its state check.
        state = 2
        retryCount ++
        if (retryCount >= 5){
            // Reached on the fifth counted attempt. retryCount is not reset here.
            MainThreadHandler.post {
                // A copy, because each listener removes itself on failure.
                listeners?.toList()?.forEach {
                    val context = contextRef.get()
                    if (context != null){
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        val networkInfo = connectivityManager.activeNetworkInfo
                        if (networkInfo == null || !networkInfo.isConnected){
                            it.onFailure()
                            return@forEach
                        }
                    }
                    it.onFailure()
                }
            }
        }else{
            // The delay grows linearly: retryCount 1 gives 500 ms and retryCount 4 gives 2000 ms.
            var delayMills = retryCount * 500
            if (delayMills > 10000){
                delayMills = 10000
            }
            MainThreadHandler.postDelayed(delayMills.toLong(), reconnectRunnable)
        }
    }
    fun send(message: ByteString) {
        webSocket?.run {
            // Outside state 1 the message is dropped without any signal to the caller.
            if (state == 1){
                if ((message as Any) is String){
                    send((message as Any) as String)
                }else{
                    send(message)
                }
            }
        }
    }
}
