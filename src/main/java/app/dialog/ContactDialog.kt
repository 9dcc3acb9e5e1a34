/*
 * Shows a contact panel with the given phone number and online hours, plus call and close buttons
 * wired through clickWithTrigger. The texts are applied in onCreate, so phone and onlineTime must
 * be fixed at construction.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.ContactBinding
import app.media2.clickWithTrigger
import com.rentetix.translator.R

class ContactDialog(val ctx: Context, val phone: String, private val onlineTime: String): Dialog(ctx, R.style.Base_LoadingDialog) {
    var binding: ContactBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var root: View = layoutInflater.inflate(R.layout.main_contact_us, null)
        binding = DataBindingUtil.bind(root)
        binding?.root?.also {
            root = it
        }
        setContentView(root)
        binding?.phoneText?.text = phone
        binding?.onlineTimeText?.text = onlineTime
        binding?.callButton?.clickWithTrigger(DialLambda(this))
        binding?.closeButton?.clickWithTrigger(DismissLambda2(this))
    }

    override fun show() {
        // Checks ctx as it was passed in, not the dialog's own context, which the themed Dialog
        // constructor wraps. This lets the finishing and destroyed checks see the Activity itself.
        val context = ctx
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        try {
            super.show()
        } catch (e: WindowManager.BadTokenException) {
        }
    }
}
