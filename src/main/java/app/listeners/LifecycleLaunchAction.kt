/*
 * When invoked, it starts a coroutine in the HomeScreen's lifecycleScope, which is cancelled with
 * that lifecycle, and calls ProductItemBinding() inside it.
 */
package app.listeners

import androidx.lifecycle.lifecycleScope
import app.profile.HomeScreen
import kotlinx.coroutines.launch

internal class LifecycleLaunchAction(val owner: HomeScreen) : () ->Unit{

    override  fun invoke() {
        owner.lifecycleScope.launch {
            ProductItemBinding()
        }
    }




}
