/*
 * Shows a bottom-anchored agreement dialog that can only be closed from its own content. The
 * wording depends on the product. For a product where isSubProduct() is true, the text holds both
 * a service title and a privacy title. Each title is a clickable span that opens WebPageScreen
 * with its own title and url. For any other product, only the service title is put into a
 * different format string. With no product, the text is left as the layout defines it.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import app.databinding.DialogUserAgreementBinding
import app.profile.WebPageScreen
import com.base.subscribe.base.SubBaseProtocolDialog
import com.base.subscribe.bean.ProductEntity
import ui.widget.ColorClickListener

/**
 * The product defaults to null, in which case onViewCreated() sets no text.
 */
class UserAgreementDialog(private val product: ProductEntity? = null) : SubBaseProtocolDialog() {
    private var binding: DialogUserAgreementBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The settings are applied only when the base class returned a dialog.
        if (dialog != null) {
            dialog.apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }.window?.apply {
                setDimAmount(0.6f)
            }
            dialog.window?.setGravity(Gravity.BOTTOM)
            // The attributes are changed on a copy and then assigned back to the window. Assigning
            // them back is what applies the width, height and animation style.
            var attrs = dialog?.window?.attributes
            attrs?.width = WindowManager.LayoutParams.MATCH_PARENT
            attrs?.height = WindowManager.LayoutParams.WRAP_CONTENT
            attrs?.windowAnimations = 2131887162
            dialog?.window?.attributes = attrs
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, containers: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is kept in a field so that onViewCreated() can fill in the content view
        // later.
        binding = DialogUserAgreementBinding.inflate(inflater, containers, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null product returns here before any text or span is set.
        val vip = product?.isSubProduct() ?: return
        binding?.apply {
            content.apply {
                setTextColor(context.getColor(2131034212))
               if(vip){
                
                   // Each title is wrapped in 《》 and passed into the format string, service first
                   // and privacy second. The spans below then locate them in the formatted text.
                   val service = "《${getString(2131820903)}》"
                   val privacy = "《${getString(2131821470)}》"
                   val str = getString(
                       2131821591,
                       service,
                       privacy
                   )
                   val spannable = SpannableString(str).apply {
                       // indexOf finds the first occurrence of each bracketed title. Each span
                       // covers exactly that title's length.
                       val serviceIndex = str.indexOf(service)
                       val privacyIndex = str.indexOf(privacy)
                       val serviceClick = ServiceClickSpan()
                       val privacyClick = PrivacyClickSpan()
                       setSpan(serviceClick, serviceIndex, serviceIndex + service.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                       setSpan(privacyClick, privacyIndex, privacyIndex + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                   }
                   highlightColor = ContextCompat.getColor(context, 2131034140)
                   text = spannable
                   // A LinkMovementMethod is needed for the ClickableSpan ranges to receive taps.
                   // Without it the titles are only coloured text.
                   movementMethod = LinkMovementMethod.getInstance()
               }else{
                   text = getString(2131821616, "《${getString(2131820903)}》")
               }
            }
        }



    }


    /**
     * On tap, opens WebPageScreen with a bundle of the privacy title and url, both read from
     * string resources.
     */
    class PrivacyClickSpan : ColorClickListener("#464749") {

        override fun onClick(view: View) {
            // view.context becomes the receiver here, so getString and start() both use the
            // context of the tapped view.
            view.context?.apply {
                bundleOf(
                    "title" to getString(2131821208),
                    "url" to getString(2131820772)
                ).also {
                    WebPageScreen.WebPageLauncher
                        .start(this, it)
                }
            }
        }
    }

    /**
     * On tap, opens WebPageScreen with a bundle of the service title and url, both read from
     * string resources.
     */
    class ServiceClickSpan : ColorClickListener("#464749") {

        override fun onClick(view: View) {
            view.context?.apply {
                bundleOf(
                    "title" to getString(2131820922),
                    "url" to getString(2131820784)
                ).also {
                    WebPageScreen.WebPageLauncher
                        .start(this, it)

                }

            }
        }
    }

}
