/*
 * Each time it is invoked, it builds a LoginBindingProvider with the same fragment and mode and
 * runs it at once.
 */
package app.subscribe.ui

import app.subscribe.AccountFragment

/** The cancel renewal dialog's confirm on the account tab: the subscription is cancelled. */
class AccountActionListener(private val fragment: AccountFragment, private val mode: Int) : () -> Unit {
    override fun invoke() {
        LoginBindingProvider(fragment, mode).invoke()
    }
}
