/*
 * Routes View clicks to per-screen behaviour: one listener class holds an untyped target and an
 * integer action id, and onClick casts the target to the type that id expects before acting on it.
 * Ids 0 to 10 each map to a specific screen or dialog, and any other id treats the target as a
 * DismissibleOverlayView and hides it. Each id must be paired with a target of the matching type,
 * because a mismatch makes the cast throw ClassCastException at click time. Branches start
 * activities, call static helpers on the target's class, prune a list adapter or launch a
 * coroutine.
 */
package app.subscribe.ui3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import app.core.SubscribeManager
import app.dialog.TipDialog
import app.listeners.LaunchCoroutine
import app.listeners.ProfileFragment
import app.media2.CoroutineConfig
import app.subscribe.ui.NetworkMonitor
import app.phonelogin.ui.WarnDialog
import app.profile.PhotoPickerScreen
import app.profile.ProfileSettingsActivity
import app.report.AbTestSwitch
import app.report.AnalyticsTracker
import app.simultaneous.SimulVoiceEntity
import app.simultaneous.SimulVoiceFragment
import app.subscribe.ui.AppLog2
import app.ui2.VipCenterActivity
import ui.widget.DismissibleOverlayView
import com.base.subscribe.R
import com.base.subscribe.SubInitManager
import com.base.subscribe.UserManager
import com.base.subscribe.module.login.ALiLoginActivity
import com.base.subscribe.module.product.dialog.AutoRenewalVipBuySuccessDialog
import com.callaren.phonelogin.page.fragment.PlNoSmsFrag
import com.media.picker.ui.PreviewImageMediaActivity
import com.tools.pay.ui.SubInfoActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pay.subscribe.SecureActivity

/**
 * Only the target and action id are stored, both fixed at construction, so each clickable view
 * needs its own instance with the right pair.
 */
class OnClickDispatcher(
    private val target: Any,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // The bare cast acts as a smart cast, so target is used as a CountDownFragment for
                // the rest of this branch.
                target as CountDownFragment
                // Without a connection a short toast is shown and the click stops there, so
                // neither tracking nor payment starts.
                if (!NetworkMonitor.instance.isConnected()) {
                    Toast.makeText(
                        target.context,
                        R.string.string_network_error,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }

                AppLog2.i("XhReport", "event = pay_click");
                // The pay_click event is tracked only when running in the main process.
                if (AbTestSwitch.isMainProcess(AnalyticsTracker.app, AnalyticsTracker.getAppKey())) {
                    AnalyticsTracker.track("pay_click", null, false);
                }

                val product = target.product

                // With forced login on, a logged-out user is sent to ALiLoginActivity instead of
                // paying. Otherwise the same agreement check runs as in the else branch.
                if (SubInitManager.isForceLoginPay) {
                    if (UserManager.isLogin()) {
                        val countDownBinding = target.binding
                        // The agreement dialog replaces payment only when the binding exists and
                        // closeImage is present but not selected. A null binding or null
                        // closeImage gives null == false, which is false, so startPay runs.
                        if (countDownBinding != null && countDownBinding.closeImage?.isSelected == false) {
                            target.showAgreementDialog()
                        } else {
                            target.startPay()
                        }
                    } else {
                        val context: Context? = target.context
                        // A null context skips the navigation without any message.
                        context?.startActivity(Intent(context, ALiLoginActivity::class.java))
                    }
                } else {
                    val countDownBinding = target.binding
                    if (countDownBinding != null && countDownBinding.closeImage?.isSelected == false) {
                        target.showAgreementDialog()
                    } else {
                        target.startPay()
                    }
                }
            }

            1 -> {
                target as AutoRenewalVipBuySuccessDialog
                AutoRenewalVipBuySuccessDialog.openSystemSettings(target, v);
            }

            2 -> {
                target as PlNoSmsFrag
                PlNoSmsFrag.onPrivacyToggleClick(target, v)
            }

            3 -> {
                target as PreviewImageMediaActivity
                target.finish()
            }

            4 -> {
                target as SubInfoActivity
                SubInfoActivity.onBackClick(target, v);
            }

            5 -> {
                target as TipDialog
                // The optional onCancel callback runs before the dialog is dismissed.
                target.onCancel?.invoke();
                target.dismiss();
            }

            6 -> {
                target as WarnDialog
                // The optional callback runs before the dialog is dismissed.
                target.callback?.invoke();
                target.dismiss();
            }

            7 -> {
                target as SimulVoiceFragment
                val datas = target.adapter.entities
                // The loop walks from the end so that removing an index never shifts items not yet
                // visited. For example, with selected items at 1 and 3, index 3 goes first and
                // index 1 still points to the same item.
                for (i in datas.size - 1 downTo 0) {
                    val item = datas.get(i) as SimulVoiceEntity
                    if (item.isSelect) {
                        datas.removeAt(i)
                        target.adapter.notifyItemRemoved(i)
                        // After each removal, positions 0 until the new size are refreshed so the
                        // remaining rows rebind with their current positions.
                        target.adapter.notifyItemRangeChanged(0, datas.size)
                    }
                }
                // The fragment's own entities list is cleared after the adapter list has been
                // pruned.
                target.entities.clear()
            }

            8 -> {
                target as ProfileSettingsActivity
                // VIP users open VipCenterActivity with target as the context. Everyone else opens
                // SecureActivity with the clicked view's context.
                if (SubscribeManager.isVipUser()) {
                    val intent = Intent(target, VipCenterActivity::class.java)
                    if (target !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    target.startActivity(intent)
                } else {
                    val context = v.context
                    val intent = Intent(context, SecureActivity::class.java)
                    // FLAG_ACTIVITY_NEW_TASK is added only when the starting context is not an
                    // Activity, because Android requires a new task to start an activity from a
                    // non-Activity context.
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }

            9 -> {
                target as PhotoPickerScreen;
                val selectedPhotos = target.selectedPhotos;
                val MAX_SELECTION = 3;
                // Picking continues only while fewer than 3 photos are selected. At 3 or more, the
                // click does nothing.
                if (selectedPhotos.size < MAX_SELECTION) {
                    // The picker runs as a coroutine on the main dispatcher inside
                    // CoroutineConfig.scope, with its exception handler attached.
                    CoroutineConfig.scope.launch(CoroutineConfig.exceptionHandler + Dispatchers.Main) {
                        LaunchCoroutine(target).run { invoke() }
                    }
                }
            }

            10 -> {
                target as ProfileFragment
                target.setNotificationEnabled(false)
            }

            else -> {
                // Every unmatched id lands here, so an unexpected id paired with a non-overlay
                // target throws ClassCastException.
                target as DismissibleOverlayView
                target.hide(v);
            }
        }
    }
}
