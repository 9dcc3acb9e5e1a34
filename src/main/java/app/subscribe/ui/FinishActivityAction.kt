/*
 * Callback that finishes the activity hosting a CountDownFragment; requireActivity throws if the
 * fragment is detached.
 */
package app.subscribe.ui

import app.subscribe.ui3.CountDownFragment

class FinishActivityAction(val fragment: CountDownFragment) : () -> Unit {

    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
