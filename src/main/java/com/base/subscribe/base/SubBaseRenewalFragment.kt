/*
 * Shows the user's auto-renewal subscription state and lets them cancel it. Each resume queries
 * three payment channels at once and picks one result; the subclass hooks fetchDataSuccess or
 * fetchDataFailed run, and on success parseData fills the date, price and channel views.
 * Cancelling goes through a dialog that opens only while renewalStatus is 1. It calls the pay SDK
 * with the channel stored by parseData, then queries that channel again. A loading dialog appears
 * only if the work takes over 500 ms, and then stays up for at least 1500 ms; subclasses supply
 * both dialogs.
 */
package com.base.subscribe.base

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.base.subscribe.R
import com.tools.pay.PaySdk
import com.tools.pay.entity.SubscribeInfo

import app.subscribe.ui.DateFormatCache
import app.subscribe.ui.ExceptionHandlerElement
import app.media2.CoroutineConfig.scope as appScope
import app.phonelogin.ui.PhoneLoginUtils.centsToYuan
import app.media2.setClickBlock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SubBaseRenewalFragment : Fragment() {
    companion object {
        /**
         * Minimum time in milliseconds the loading dialog stays visible once shown; dismissLoading
         * waits out whatever remains.
         */
        const val LOADING_DIALOG_SHOW_MIN_TIME = 1500L
    }

    /**
     * Holds 1 while an active renewal is shown and 0 otherwise; the manage click does nothing
     * unless it is 1.
     */
    var renewalStatus = 0

    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * A single runnable instance, so removeCallbacks can cancel a pending delayed show.
     */
    private val loadingRunnable = Runnable {
        showLoadingRunnable()
    }
    var mLoadingDialog: Dialog? = null
    var mCancelRenewalDialog: Dialog? = null
    /**
     * Set only when the dialog actually appears; dismissLoading measures elapsed time from here.
     */
    private var loadingShowTimestamp = 0L
    var tvRenewalDate: TextView? = null
    var tvRenewalPrice: TextView? = null
    var tvPayChannel: TextView? = null
    /**
     * Channel code from the last parsed info that had a payChannel, and -1 before that;
     * cancelRenewal uses it for both the cancel and the re-query.
     */
    private var mCurrentSubPayChanel = -1
    var vManager: View? = null

    abstract fun createLoadingDialog(): Dialog?

    abstract fun createCancelRenewalDialog(): SubBaseCancelRenewalDialog

    abstract fun fetchDataSuccess()

    abstract fun fetchDataFailed()

    override fun onResume() {
        super.onResume()
        // Fetches again on every resume, so the views pick up renewal changes made while the
        // fragment was paused.
        fetchData()
    }

    override fun onDestroy() {
        // Drops any pending delayed show first, so the dialog cannot appear after destroy.
        mHandler.removeCallbacks(loadingRunnable)
        mLoadingDialog?.dismiss()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tvRenewalDate = view.findViewById(R.id.renewal_date)
        tvRenewalPrice = view.findViewById(R.id.renewal_price)
        tvPayChannel = view.findViewById(R.id.renewal_pay_channel)
        vManager = view.findViewById(R.id.tv_renewal_manager)
        vManager?.setClickBlock {
            if (renewalStatus == 1) {
                // The cancel dialog is built once and reused, and the isShowing check stops a
                // second show.
                if (mCancelRenewalDialog == null) {
                    mCancelRenewalDialog = createCancelRenewalDialog().apply {
                        onClickCancelRenewal = {
                            cancelRenewal()
                        }
                    }
                }
                mCancelRenewalDialog?.let {
                    if (!it.isShowing) {
                        mCancelRenewalDialog?.show()
                    }
                }
            }
        }

    }

    private fun showLoadingRunnable() {
        // Built lazily on the first delayed show, then kept for later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = createLoadingDialog()
        }

        mLoadingDialog?.apply {
            if (isShowing) {
                return@apply
            }
            show()
            loadingShowTimestamp = System.currentTimeMillis()
        }
    }

    fun showLoading() {
        mHandler.removeCallbacks(loadingRunnable)
        // Reposting restarts the 500 ms wait; if dismissLoading runs before it ends, the dialog
        // never appears.
        mHandler.postDelayed(loadingRunnable, 500)
    }

    fun dismissLoading() {
        mHandler.removeCallbacks(loadingRunnable)
        val dialog = mLoadingDialog
        if (dialog == null || !dialog.isShowing) {
            return
        }

        // Example: the dialog was shown 400 ms ago, so dismissal waits another 1100 ms; the
        // captured local dialog is the one dismissed.
        val dealTime = System.currentTimeMillis() - loadingShowTimestamp
        if (dealTime < LOADING_DIALOG_SHOW_MIN_TIME) {
            // keep the loading dialog visible for at least the minimum time
            appScope.launch(ExceptionHandlerElement() + Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    delay(LOADING_DIALOG_SHOW_MIN_TIME - dealTime)
                }
                // Runs back on Main after the IO wait, as view calls need the UI thread.
                dialog.dismiss()
            }
        } else {
            dialog.dismiss()
        }
    }

    fun fetchData() {
        // The channel code passed back is ignored here; the success hook runs before parseData
        // fills the views.
        querySubscribeInfo { info, payChannel ->
            if (info != null) {
                fetchDataSuccess()
                parseData(info)
            } else {
                fetchDataFailed()
            }
        }
    }

    private fun parseData(subInfo: SubscribeInfo) {
        // Returns without touching any view when the fragment has no context, since the colour
        // lookups need one.
        val context = context ?: return

        if (subInfo.renewalStatus == 1) {
            renewalStatus = 1
            subInfo.amount?.let {
                // Amount is treated as cents and converted for display.
                tvRenewalPrice?.text = centsToYuan(it.toLong().toString())
            }
            subInfo.nextTime?.let {
                tvRenewalDate?.text =
                    DateFormatCache.formatDate(it.toLong(), "yyyy.MM.dd HH:mm")
            }

            subInfo.payChannel?.let {
                // The code is stored even when no case matches; an unmatched code only clears the
                // channel text.
                val payChannel = it.toInt()
                mCurrentSubPayChanel = payChannel
                tvPayChannel?.setTextColor(ContextCompat.getColor(context, R.color.black))
                when (payChannel) {
                    0 -> tvPayChannel?.text = getString(R.string.we_chat_pay)
                    1 -> tvPayChannel?.text =
                        getString(R.string.zhi_fu_bao_pay)

                    5 -> tvPayChannel?.text = getString(R.string.sub_pay_hua_wei)
                    7 -> tvPayChannel?.text = getString(R.string.sub_pay_honor)
                    else -> tvPayChannel?.text = ""
                }
            }
            (vManager as? TextView)?.setText(R.string.str_cancel_auto_renewal)
        } else {
            // When inactive, all three text views show the same no-renewal string and the channel
            // text turns grey.
            renewalStatus = 0
            tvRenewalDate?.text = getString(R.string.str_no_auto_renewal)
            tvRenewalPrice?.text = getString(R.string.str_no_auto_renewal)
            tvPayChannel?.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FF808080
                )
            )
            tvPayChannel?.text = getString(R.string.str_no_auto_renewal)
            (vManager as? TextView)?.setText(getText(R.string.str_close))
        }
    }

    fun cancelRenewal() {
        lifecycleScope.launch {
            showLoading()
            // Loading is only scheduled, so a quick response shows no dialog at all.
            val baseResponse = PaySdk.cancelSubscribe(mCurrentSubPayChanel)

            // On success the status is reset at once, so later manage clicks are ignored even if
            // the re-query fails.
            if (baseResponse != null && baseResponse.message?.isSuccess() == true) {
                renewalStatus = 0
                (vManager as? TextView)?.setText(R.string.str_close)
            }

            // A null re-query leaves the date, price and channel views unchanged.
            val subInfo = PaySdk.querySubscribeInfo(mCurrentSubPayChanel)
            subInfo?.let {
                parseData(it)
            }
            dismissLoading()

        }
    }

    fun querySubscribeInfo(onRes: (SubscribeInfo?, Int) -> Unit) {
        lifecycleScope.launch {
            try {
                // Runs the three queries concurrently; if any one throws, coroutineScope cancels
                // the others and rethrows into the catch below.
                coroutineScope {
                val f1 = async {
                    PaySdk.querySubscribeInfo(5)
                }
                val f2 = async {
                    PaySdk.querySubscribeInfo(1)
                }
                val f3 = async {
                    PaySdk.querySubscribeInfo(7)
                }

                val info1 = f1.await()
                val info2 = f2.await()
                val info3 = f3.await()

                val isHuaWeiOpened = info1?.renewalStatus == 1
                val isHonorOpened = info3?.renewalStatus == 1
                val isZfbOpened = info2?.renewalStatus == 1

                // Priority when several channels report active renewal is 7, then 5, then 1; only
                // the first match is passed on, with its channel code as the second argument. When
                // none is active, an inactive result is passed on with -1.
                onRes(
                    when {
                        isHonorOpened -> info3
                        isHuaWeiOpened -> info1
                        isZfbOpened -> info2
                        else -> info3 ?: info1 ?: info2
                    },
                    when {
                        isHonorOpened -> 7
                        isHuaWeiOpened -> 5
                        isZfbOpened -> 1
                        else -> -1
                    }
                )
                }
            } catch (t: Throwable) {
                // Any thrown error is reported like an empty result: null info with channel -1,
                // which leads fetchData to fetchDataFailed.
                onRes(null, -1)
            }
        }
    }
}
