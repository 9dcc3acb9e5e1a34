/*
 * Switches the member center between two pages when its radio group changes. The auto-renewal
 * button shows the left top image and page 0. The open-record button shows the right top image and
 * page 1. Any other checked id leaves the screen unchanged.
 */
package app.renewal

import android.view.View
import android.widget.RadioGroup
import app.subscribe2.MemberCenterActivity
import com.rentetix.translator.R

class RenewalTabListener(val fragment: MemberCenterActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val defaultValue = MemberCenterActivity.DEFAULT_VALUE
        if (checkedId == R.id.rbAutoRenewal) {
            fragment.mBinding.ivRenewalTopLeft.visibility = View.VISIBLE
            fragment.mBinding.ivRenewalTopRight.visibility = View.GONE
            // Passing false moves to the page without the smooth-scroll animation.
            fragment.mBinding.viewPager.setCurrentItem(0, false)
        } else if (checkedId == R.id.rbOpenRecord) {
            fragment.mBinding.ivRenewalTopLeft.visibility = View.GONE
            fragment.mBinding.ivRenewalTopRight.visibility = View.VISIBLE
            fragment.mBinding.viewPager.setCurrentItem(1, false)
        }
    }
}
