/*
 * One listener class serves the member page's clickable views, each told apart by type. Login
 * state is read on every click rather than when the listener is created, so signing in or out
 * takes effect at once.
 */
package click

import android.view.View
import app.subscribe.ui.DispatchLambda
import com.base.subscribe.UserManager
import com.base.subscribe.module.product.SubFeatureFragment

/**
 * Clicks on the member page (SubFeatureFragment); type 0 is the user card, which opens the login
 * page while nobody is signed in and does nothing after.
 */
class SubFeatureClickListener(private val fragment: SubFeatureFragment, private val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        if (type == 0 && !UserManager.isLogin()) {
            DispatchLambda(fragment, 1).invoke()
        }
    }
}
