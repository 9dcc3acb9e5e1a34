/*
 * Its invoke is an extension on CoroutineScope, so it can be called only with a scope receiver,
 * and it starts the PhotoPickerScreen's photoPickerLauncher.
 */
package app.listeners

import app.profile.PhotoPickerScreen
import kotlinx.coroutines.CoroutineScope

internal class LaunchCoroutine(val viewModel: PhotoPickerScreen) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.photoPickerLauncher.launch("")
    }

}
