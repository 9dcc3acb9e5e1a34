/*
 * One object serves two roles, and target must match the role in use. It must be a
 * ConstraintLayout for insets and a LiveDataObservable for the resolver, or the casts throw. Both
 * kind branches currently act the same.
 */
package ui.callbacks

import android.view.View
import android.view.ViewGroup

import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import java.util.concurrent.ExecutionException

// Moves the target layout below the status bar; as a resolver it fetches the value of a LiveDataObservable.
class InsetsListener(private val target: Any, private val kind: Int) : OnApplyWindowInsetsListener, CallbackToFutureAdapter.Resolver<Any?> {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return when (kind) {
            0 -> {
                val layout = target as ConstraintLayout
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                // The top margin equals the top system inset, for example 63 px for a 63 px inset.
                // Reassigning layoutParams applies the change. The insets are returned unconsumed.
                params.topMargin = insets.systemWindowInsetTop
                layout.layoutParams = params
                insets
            }

            else -> {
                val layout = target as ConstraintLayout
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = insets.systemWindowInsetTop
                layout.layoutParams = params
                insets
            }
        }
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val future = (target as LiveDataObservable<*>).fetchData()
        // Runnable::run runs the listener on whichever thread completes the future. An
        // ExecutionException is unwrapped to its cause before being passed on. The returned string
        // labels the future.
        future.addListener({
            try {
                completer.set(future.get())
            } catch (e: ExecutionException) {
                completer.setException(e.cause ?: e)
            }
        }, Runnable::run)
        return "fetchData"
    }
}
