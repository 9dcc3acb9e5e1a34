package app.core

import androidx.fragment.app.FragmentActivity
import app.login.OneKeyLoginConfig
import app.media2.CoroutineConfig
import app.media2.EmptyExceptionHandler
import app.media2.ToastUtils2
import com.base.subscribe.UserManager
import com.base.subscribe.bean.UserInfo
import com.tools.pay.PaySdk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Every check here goes straight to UserManager or PaySdk; this object holds no state of its own.
 */
object SubscribeManager {

    val TAG = SubscribeManager::class.java.simpleName

    /**
     * 判断是否已开通会员
     *
     * @return true 已开通会员，false 未开通会员
     */
    fun isVipUser(): Boolean {
        val userInfo = getUserInfo()
        // A user counts as VIP if either the cached user info or UserManager says so, so a stale
        // cache alone cannot hide VIP status.
        return (userInfo != null && userInfo.isVip) || UserManager.isVip()
    }

    /**
     * 查询用户信息
     *
     * 直接委托给 UserManager.queryUser。
     *
     * @return 用户信息，未登录时为null
     */
    suspend fun queryUser(): UserInfo? = UserManager.queryUser()


    /**
     * 加载用户信息并回调结果
     *
     * @param onResult 查询完成后的回调函数，接收用户信息参数（可为null）
     */
    fun loadUserInfo(onResult: ((UserInfo?) -> Unit)?) {
        UserManager.fetchUserInfo { info -> onResult?.invoke(info) }
    }

    /**
     * 获取当前用户信息
     *
     * 同步方法，直接返回本地缓存的用户信息。如需获取最新信息，请使用queryUser suspend函数。
     *
     * @return 用户信息，未登录时为null
     */
    fun getUserInfo(): UserInfo? = UserManager.getLocalUserInfo()

    /**
     * 判断用户是否已登录
     *
     * @return true 已登录，false 未登录
     */
    fun isLoggedIn(): Boolean = UserManager.isLogin()


    /**
     * 判断用户是否为永久会员
     *
     * @return true 本地缓存或 UserManager 认为是永久会员
     */
    fun isVipForever(): Boolean {
        // Elvis binds tighter than ||, so a missing cached user gives false for that side and the
        // result then depends on UserManager.isForeverVip().
        return UserManager.getLocalUserInfo()?.isForeverVip?:false || UserManager.isForeverVip()
    }

    /**
     * 检查用户订阅状态（异步调用）
     *
     * 在主线程协程中执行：仅当用户已登录时查询订阅状态，并通过回调返回结果。
     *
     * @param onRes 检查完成后的回调函数，接收查询结果参数
     */
    fun checkSubscribeAsync(onRes: (Boolean) -> Unit) {
        // EmptyExceptionHandler handles failures in the coroutine; if the user is not logged in,
        // onRes is never called at all.
        CoroutineConfig.scope.launch(EmptyExceptionHandler() + Dispatchers.Main) {
            if (isLoggedIn()){
                val result = PaySdk.isOnSubscribe()
                // 在主线程回调结果
                onRes(result)
            }
        }
    }

    /**
     * 开始订阅流程
     *
     * @param activity FragmentActivity实例，用于启动登录流程
     *
     * 功能说明：
     * 启动用户登录流程，
     */
    fun startSubscribe( activity: FragmentActivity) {
        // 根据品牌决定是否显示底部按钮
        val isHuawei = ToastUtils2.isHuawei()
        // The bottom buttons are shown only on Huawei devices, and this must be set before
        // startLogin so the login screen uses it.
        OneKeyLoginConfig.setBottomButtonsVisible(isHuawei)
        val phoneLoginCallback = PhoneLoginCallback(activity, null)
        OneKeyLoginConfig.startLogin(activity, phoneLoginCallback)
    }


    /**
     * 用户退出登录
     *
     * 执行退出登录操作。如果退出成功且 clearPayData 为 true，
     * 还会清除所有支付相关的缓存数据。
     *
     * @param clearPayData 是否清除支付数据（默认为false）
     *                      true: 退出成功后清除所有支付缓存数据
     *                      false: 保留支付缓存
     *
     * @return 退出是否成功
     *
     * @see UserManager.logout
     */
    suspend fun logoutUser(clearPayData: Boolean = false): Boolean {
        val logoutResult = UserManager.logout()
        // 退出成功且需要时，清除支付相关数据
        if (logoutResult && clearPayData) {
            // Pay caches are cleared only after a successful logout, so a failed logout leaves
            // them in place.
            PaySdk.clearAll()
        }
        return logoutResult
    }

}
