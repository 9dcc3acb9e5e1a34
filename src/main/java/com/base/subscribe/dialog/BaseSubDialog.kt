/*
 * A DialogFragment base for pay dialogs that only appears when SkuDataHolder finds a payable
 * retention product in exitProducts; each show override checks this first. It builds an untitled,
 * centred, undimmed window and reports dismissal to callback. pay() checks the network, then
 * either pays at once or, when SubInitManager.isForceLoginPay is set and the user is logged out,
 * stores the product and channel in pendingProduct/pendingChannel and opens the login screen. The
 * launcher registered in onCreateView resumes that stored payment after a successful login. doPay
 * hands the sku to PaySdk with result handlers that report back through callback.
 */
package com.base.subscribe.dialog

import android.app.Activity
import android.content.Intent
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.activity.ComponentDialog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import app.dialog4.SubDialogSkuLoader
import app.phonelogin.ui.PhoneLoginUtils
import app.subscribe.ui.AppLog2
import app.subscribe.ui.NetworkMonitor
import app.subscribe.ui.SkuPurchaseCallback
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.bean.PayChanelConfig
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.manager.SkuDataHolder
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog
import com.tools.pay.PaySdk
import com.tools.pay.entity.Sku
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 默认不展示的Dialog
 */
abstract class BaseSubDialog : DialogFragment() {
    companion object {
        const val DEFAULT_VALUE = 0

        /** Closes [dialog] if it is showing. */
        @JvmStatic
        fun dismissDialog(dialog: BaseSubDialog) {
            // dismissAllowingStateLoss does not throw if the host state is already saved; the
            // isAdded guard skips dialogs that were never shown or are already removed.
            if (dialog.isAdded) dialog.dismissAllowingStateLoss()
        }

        @JvmStatic
        fun launchExitDialogScope(dialog: VipExitDetainmentDialog) {
            // Runs on the dialog's own lifecycle scope, so the whole load is cancelled if the
            // dialog is destroyed before it finishes. The exit page's skus replace exitProducts.
            dialog.lifecycleScope.launch {
                SubDialogSkuLoader.load(this, null, dialog, null)
            }
        }
    }

    /**
     * Receives pay, login and dismiss events; every call site is null-safe, so the dialog works
     * with no listener.
     */
    var callback: SubDialogCallback? = null
    /**
     * Candidate skus for findExitProduct; while empty, no product is found and every show call
     * does nothing.
     */
    val exitProducts = mutableListOf<Sku>()
    /**
     * Holds the result of the latest findExitProduct call and is overwritten on each call,
     * including with null.
     */
    var exitProduct: ProductEntity? = null
    /**
     * Null until onCreateView runs, so a forced-login pay() before then stores the pending product
     * but opens no login screen.
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Set only when payment waits on login; cleared after the post-login payment starts, so a
     * later login does not pay twice.
     */
    var pendingProduct: ProductEntity? = null
    var pendingChannel: Int = DEFAULT_VALUE
    /**
     * Together with payChanelConfig, this is passed to SkuDataHolder.findExitDialogSku to pick the
     * product.
     */
    abstract fun getSourceKey(): String
    abstract fun payChanelConfig(): PayChanelConfig


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        bundle?.getString("source")
    }

    @Override
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        AppLog2.i("BaseSubDialog", "onCreateDialog")
        // The dialog is built here, so any layout from subclasses must come through onCreateView.
        val dialog = ComponentDialog(requireContext(), R.style.DialogFragment)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0f) //隐层设为0
            window.setGravity(Gravity.CENTER)
            PhoneLoginUtils.setTransparentSystemBars(window)
        }
        // Logged once per dialog creation, which can happen again when the fragment is recreated.
        AppLog2.event("pay_show")
        return dialog
    }

    @Override
    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after super.onDismiss, for any dismissal, including a dismissal after a successful
        // payment.
        callback?.onDismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Registration must happen before the fragment is started; onCreateView runs before that,
        // and the launcher is unregistered again in onDestroyView.
        loginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 登录成功，可在此执行后续逻辑
                callback?.loginSuccess(UserManager.getLocalUserInfo())
                // loginSuccess above gets the local user even if null; payment resumes only if
                // that user is a valid login and a product is pending.
                val userInfo = UserManager.getLocalUserInfo()
                if (userInfo != null && userInfo.isValidLogin()) {
                    val product = pendingProduct
                    if (product != null) {
                        doPay(product, pendingChannel)
                        pendingProduct = null
                        pendingChannel = DEFAULT_VALUE
                    }
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }


    @Override
    final override fun onDestroyView() {
        super.onDestroyView()
        loginLauncher?.unregister()
    }

    @Override
    final override fun show(manager: FragmentManager, tag: String?) {
        // If no product is found, the call is dropped silently and nothing is added to the
        // manager.
        if (findExitProduct() != null) {
            super.show(manager, tag)
        }
    }

    @Override
    final override fun showNow(manager: FragmentManager, tag: String?) {
        if (findExitProduct() != null) {
            super.showNow(manager, tag)
        }
    }

    @Override
    final override fun show(transaction: FragmentTransaction, tag: String?): Int {
        // Returns -1 instead of a back-stack id when the dialog is not shown.
        return if (findExitProduct() != null) {
            super.show(transaction, tag)
        } else -1
    }

    /** 查找可支付的商品 只有找到才能展示Dialog*/
    fun findExitProduct(): ProductEntity? {
        // An empty list short-circuits to null without asking SkuDataHolder.
        exitProduct = if (exitProducts.isEmpty()) {
            null
        } else {
            SkuDataHolder.findExitDialogSku(getSourceKey(), exitProducts, payChanelConfig())
        }
        AppLog2.d("BaseSubDialog", "挽留商品exitProduct:$exitProduct")
        return exitProduct
    }

    /**
     * 按渠道支付
     */
    fun pay(product: ProductEntity?, channel: Int) {
        // Offline clicks only show a toast; clickPay and the pay_click event are skipped.
        val isConnected = NetworkMonitor.instance.isConnected
        if (!isConnected) {
            Toast.makeText(context, R.string.string_network_error, Toast.LENGTH_SHORT)
                .show()
            return
        }
        AppLog2.event("pay_click")
        // Fires even for a null product, in which case nothing after this runs.
        callback?.clickPay(product)

        product?.let {
            //是否需要登录才可以支付
            if (SubInitManager.isForceLoginPay) {
                if (UserManager.isLogin()) {
                    doPay(product, channel)
                } else {
                    // Remembered so the loginLauncher result can call doPay with the same product
                    // and channel.
                    pendingProduct = product
                    pendingChannel = channel
                    // A null callback also counts as not handling login, so the login screen opens
                    // unless the callback explicitly returns true.
                    if (callback?.onLogin() != true) {
                        // A detached fragment has no context, so the login screen is not opened,
                        // but the pending product stays set.
                        context?.let {
                            val loginIntent = Intent(it, ALiLoginActivity::class.java)
                            loginLauncher?.launch(loginIntent)
                        }
                    }
                }
            } else {
                doPay(product, channel)
            }

        }
    }

    /**
     * 按渠道支付
     */
    fun doPay(product: ProductEntity, channel: Int) {
        // If the product has no sku for this channel, or the fragment is detached, no payment
        // starts and no callback fires.
        val sku = product.getPaySku(channel)
        val act = activity
        if (sku != null && act != null) {
            // Failures go to VipPayFailureAction, which reports to this dialog's callback.
            PaySdk.pay(
                act,
                sku,
                null,
                SkuPurchaseCallback(channel, product, this),
                VipPayFailureAction(channel, product, this)
            )
        }
    }


    @Keep
    interface SubDialogCallback {
        /**
         * 支付成功
         */
        fun paySuccess(product: ProductEntity?)

        /**
         * 支付失败
         */
        fun payFailed(product: ProductEntity?, code: Int, msg: String)

        /**
         * 点击支付
         */
        fun clickPay(product: ProductEntity?)

        /**
         * 登录
         * @return 是否自定义登录，返回true 将不会打开登录界面
         */
        fun onLogin(): Boolean = false

        /**
         * 关闭dialog
         */
        fun clickClose()

        /**
         * 登录
         */
        fun loginSuccess(userBean: UserInfo?)

        /**
         * dialog消失
         */
        fun onDismiss()
    }

}
