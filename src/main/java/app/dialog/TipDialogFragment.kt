/*
 * DialogFragment that shows a title, a message and a cancel text from the dialog_trial_end layout.
 * Callers set the title with setTitle and fill the public text and listener fields before showing;
 * onCreateView then copies each non-empty text into its view. Once the views exist, only setTitle
 * updates the screen, because it writes both the field and the view. Message and cancel clicks go
 * to ActionClickListener2 and ClickHandler, which both receive this fragment.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import app.subscribe.ui.ClickHandler
import app.subscribe.ui2.ActionClickListener2
import com.tools.pay.honor.R

class TipDialogFragment : DialogFragment() {


    var confirmListener: View.OnClickListener? = null

    private var titleView: TextView? = null
    private var titleText: CharSequence? = null
    var cancelView: TextView? = null
    var cancelText: CharSequence? = null
    var cancelListener: View.OnClickListener? = null
    var messageView: TextView? = null
    var messageText: CharSequence? = null

    private var cancelable: Boolean = true

    companion object {
        private const val DEFAULT_VALUE: Int = 0
    }

    fun setTitle(text: String) {
        this.titleText = text
        this.titleView?.text = text
    }


    /**
     * A null tag is used, so the fragment cannot later be looked up by tag.
     */
    fun showIn(activity: AppCompatActivity) {
        this.show(activity.supportFragmentManager, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.dialog_trial_end, container, false)
        // cancelable is forced to false here, so the outside-touch setting applied below is always
        // false. Back press can still cancel the dialog, since isCancelable is left at its
        // default.
        cancelable = false
        dialog?.setCanceledOnTouchOutside(cancelable)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(cancelable)
        titleView = v.findViewById(R.id.tv_title)
        if (!titleText.isNullOrEmpty()) {
            titleView?.text = titleText
        }
        messageView = v.findViewById(R.id.tv_msg)
        if (!messageText.isNullOrEmpty()) {
            messageView?.text = messageText
        }
        // Tapping the message view closes the dialog and calls confirmListener. The listener is
        // read at click time, so a later assignment still takes effect.
        messageView?.setOnClickListener(ActionClickListener2(this, 7))
        cancelView = v.findViewById(R.id.tv_cancel)
        if (!cancelText.isNullOrEmpty()) {
            cancelView?.text = cancelText
        }
        cancelView?.setOnClickListener(ClickHandler(this, 3))
        return v
    }

}
