/*
 * Watches the phone field after each edit. The clear button shows only while text is present. The
 * subtitle view is enabled only for a number matching the allowed pattern. A toast appears when a
 * full-length number is invalid.
 */
package app.phonelogin.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.callaren.phonelogin.R
import com.callaren.phonelogin.page.fragment.PlPhoneInputFrag
import java.util.regex.Pattern

class PhoneInputWatcher(private val phoneInputBinding: PhoneInputBinding, private val phoneInputFragment: PlPhoneInputFrag) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        editable?.let {
            val num = it.toString()
            if (num.isBlank()) {
                phoneInputBinding.clearPhoneButton.visibility = View.GONE
                phoneInputBinding.subtitleText.isEnabled = false
            } else {
                phoneInputBinding.clearPhoneButton.visibility = View.VISIBLE
                //判断输入是否合法
                val isRightPhoneNum = num.isNotEmpty() && Pattern.matches(
                    "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$",
                    num
                )
                // Valid means exactly 11 digits: a 1, then a second and third digit from the
                // listed prefixes, then 8 more digits. For example, 13812345678 passes and
                // 12012345678 fails.
                phoneInputBinding.subtitleText.isEnabled = isRightPhoneNum
                // The toast fires only at exactly 11 characters, so 12012345678 warns but the
                // partial 1201234 does not.
                if (num.length == 11) {
                    if (!isRightPhoneNum) {
                        Toast.makeText(
                            phoneInputFragment.requireContext(),
                            R.string.str_pl_phone_err,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

            }
        } ?: let {
            // A null Editable is handled the same as blank input.
            phoneInputBinding.clearPhoneButton.visibility = View.GONE
            phoneInputBinding.subtitleText.isEnabled = false
        }
    }
}
