/*
 * Closes the hosting activity of a CountDownFragment; requireActivity throws if the fragment is
 * not attached.
 */
package app.subscribe.ui

import app.subscribe.ui3.CountDownFragment

class FinishActivityAction2(val fragment: CountDownFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
