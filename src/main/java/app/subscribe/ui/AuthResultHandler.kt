/*
 * Runs one of three reactions, chosen by kind, to a login, tag or loading result. Kind 0 treats
 * target as the login activity: it shows a success toast, reports RESULT_OK and finishes. Kind 1
 * stores the String argument in a shared Ref holder. Any other kind treats the argument as a
 * Throwable: it closes the loading state of a CountDownFragment, logs the error and offers a retry
 * dialog. Each branch casts without checking, so the target and argument types must match the
 * kind.
 */
package app.subscribe.ui

import android.app.Activity
import android.widget.Toast
import app.dialog4.NetErrorDialog
import app.subscribe.ui3.CountDownFragment
import com.base.subscribe.R
import com.base.subscribe.module.login.ALiLoginActivity
import kotlin.jvm.internal.Ref

class AuthResultHandler(val target: Any, val kind: Int) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            // login succeeded
            0 -> {
                val activity = target as ALiLoginActivity
                Toast.makeText(activity, R.string.str_login_suc, Toast.LENGTH_SHORT).show()
                // The result is set before finish so the calling screen receives RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            // store the received tag
            1 -> {
                val tag = arg as String
                (target as Ref.ObjectRef<String>).element = tag
            }
            // loading failed
            else -> {
                val e = arg as Throwable
                val fragment = target as CountDownFragment
                fragment.dismissLoading()
                AppLog2.e("SingleProductFragment", "initData() 异常 = " + (e.message ?: ""))
                fragment.dismissLoading()
                // A detached fragment has no context, so no retry dialog is shown then.
                fragment.context?.let {
                    NetErrorDialog(it, NetErrorRetryAction(fragment)).show()
                }
            }
        }
    }
}
