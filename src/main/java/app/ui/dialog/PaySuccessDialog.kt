/*
 * Supplies the view of a SubBasePaySuccessDialog by inflating one layout resource without
 * attaching it to the container; all other behaviour comes from the base class.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.base.subscribe.base.SubBasePaySuccessDialog

class PaySuccessDialog : SubBasePaySuccessDialog() {


    override fun onCreateView(
        inflater: LayoutInflater, containers: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(2131493079, containers, false)
    }
}
