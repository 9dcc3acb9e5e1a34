/*
 * Passes the exit-detainment dialog's callbacks on to the fragment's callback and adds the
 * fragment's source to the pay events.
 */
package app.subscribe.ui3

import com.base.subscribe.SubCallback
import com.base.subscribe.bean.ProductEntity
import com.base.subscribe.bean.UserInfo
import com.base.subscribe.dialog.BaseSubDialog
import com.base.subscribe.module.product.dialog.VipExitDetainmentDialog

class SubDialogCallbackAdapter(val subscribe: MultiProductFragment, val dialog: VipExitDetainmentDialog): BaseSubDialog.SubDialogCallback {
    override fun clickClose() {
        // Closing finishes the dialog's host activity, not just the dialog.
        dialog.activity?.finish()
    }

    override fun clickPay(entity: ProductEntity?) {
        // A null entity is dropped here, but payFailed and paySuccess pass a null entity through
        // unchanged.
        entity?.let { subscribe.callback?.clickPay(subscribe.source, it) }
    }

    override fun loginSuccess(info: UserInfo?) {
        info?.let { subscribe.callback?.loginSuccess(it) }
    }

    override fun onDismiss() {
    }

    override fun onLogin(): Boolean {
        // Returns false when the fragment has no callback.
        return subscribe.callback?.onLogin(true)?:false
    }

    override fun payFailed(entity: ProductEntity?, resultCode: Int, resultMsg: String) {
        subscribe.callback?.payFailed(subscribe.source, entity, resultCode, resultMsg)
    }

    override fun paySuccess(entity: ProductEntity?) {
        subscribe.callback?.paySuccess(subscribe.source, entity)
        // The success dialog appears only for a non-null entity, after the callback has been
        // notified.
        entity?.run {subscribe.showBuySuccessDialog(this)}
    }

}
