/*
 * Renewal switch screen that keeps the behaviour of the template base fragment and only supplies
 * its own layout, inflated by resource ID without attaching it to the container.
 */
package app.ui.subscribe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.template.SubDefaultRenewalFragment

/**
 * 续费开关Fragment
 */
class RenewalFragment: SubDefaultRenewalFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2131492952, container, false)
    }

}
