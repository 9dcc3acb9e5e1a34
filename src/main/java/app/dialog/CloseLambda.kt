/*
 * Click callback that dismisses the owning AgreementDialog when invoked with any view.
 */
package app.dialog

import android.view.View

class CloseLambda(private val owner: AgreementDialog) : Function1<View, Unit> {

    /**
     * 点击事件
     */
    override fun invoke(view: View) {
        owner.dismiss()
    }

}
