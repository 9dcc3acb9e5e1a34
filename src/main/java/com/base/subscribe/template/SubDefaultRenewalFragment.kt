/*
 * Supplies the default renewal page to SubBaseRenewalFragment: it inflates the template layout,
 * offers no loading dialog, uses SubDefaultCancelRenewalDialog as the cancel-renewal confirmation,
 * and leaves the fetch result hooks empty.
 */
package com.base.subscribe.template

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.R
import com.base.subscribe.base.SubBaseCancelRenewalDialog
import com.base.subscribe.base.SubBaseRenewalFragment

open class SubDefaultRenewalFragment : SubBaseRenewalFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.template_fragment_sub_renewal, container, false)
    }

    /**
     * loading 弹窗
     */
    override fun createLoadingDialog(): Dialog? = null

    /**
     * 取消续订二次弹窗
     */
    override fun createCancelRenewalDialog(): SubBaseCancelRenewalDialog = SubDefaultCancelRenewalDialog(requireContext())

    /**
     * Both fetch hooks do nothing here; the class is open, so a subclass can override them.
     */
    override fun fetchDataSuccess() {}

    override fun fetchDataFailed() {}

}
