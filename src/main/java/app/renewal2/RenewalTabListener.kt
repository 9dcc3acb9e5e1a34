/*
 * Switches the renewal screen between its two pages when a tab is checked, showing the top image
 * for the chosen tab and hiding the other. Pages change without a smooth scroll, and unknown
 * checked ids are ignored.
 */
package app.renewal2

import android.view.View
import android.widget.RadioGroup
import com.base.subscribe.R
import com.base.subscribe.module.renewal.RenewalManagerActivity

class RenewalTabListener(private val activity: RenewalManagerActivity) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            // Page indices 0 and 1 must match the order of pages in the pager.
            R.id.rbAutoRenewal -> {
                activity.mBinding.ivRenewalTopLeft.visibility = View.VISIBLE
                activity.mBinding.ivRenewalTopRight.visibility = View.GONE
                // 切换到自动续费页面
                activity.mBinding.pager.setCurrentItem(0, false)
            }
            R.id.rbOpenRecord -> {
                activity.mBinding.ivRenewalTopLeft.visibility = View.GONE
                activity.mBinding.ivRenewalTopRight.visibility = View.VISIBLE
                // 切换到开通记录页面
                activity.mBinding.pager.setCurrentItem(1, false)
            }
        }
    }

}
