/*
 * Returns a value chosen by type on each call: 0 builds a LoadingDialog on the CountDownFragment's
 * activity, which throws if detached; other types return the PlVerifyInputFrag's "extra_phone"
 * argument or "".
 */
package app.subscribe.ui

import androidx.fragment.app.Fragment
import app.dialog4.LoadingDialog
import app.subscribe.ui3.CountDownFragment
import com.callaren.phonelogin.page.fragment.PlVerifyInputFrag

internal class FragmentValueProvider(private val fragment: Fragment, private val type: Int) :
    () -> Any {
    override fun invoke(): Any =
        when (this.type) {
            0 -> {
                LoadingDialog((this.fragment as CountDownFragment).requireActivity())
            }

            else -> {
                (this.fragment as PlVerifyInputFrag).arguments?.getString("extra_phone", "") ?: ""
            }
        }
}
