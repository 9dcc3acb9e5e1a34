/*
 * Callback that ticks the agreement checkbox on a MultiProductFragment, then starts payment for
 * the held product through the fragment's currently selected pay channel.
 */
package app.subscribe.ui

import app.subscribe.ui3.MultiProductFragment
import com.base.subscribe.bean.ProductEntity

class SelectProductAction(val fragment: MultiProductFragment, val product: ProductEntity) : () -> Unit {

    override fun invoke() {
        fragment.viewBinding.agreeCheckBox.isChecked = true
        fragment.payWithLoginCheck(product, fragment.getSelectedPayChannel())
    }
}
