/*
 * Runnable that picks its action from index: 0 runs a ProductAdapter's reset callback, and any
 * other value dispatches a new DispatchAction through a ProgressController's dispatcher.
 */
package app.subscribe.ui;

import com.base.subscribe.module.product.adapter.ProductAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.progress.DispatchAction;
import app.progress.ProgressController;

public final class DispatchTask implements Runnable {
    public final Object what;
    public final int index;

    public DispatchTask(Object _what, int _index) {
        this.index = _index;
        this.what = _what;

    }

    @Override
    public final void run() {
        int ins = index;
        Object arg = what;
        // what must match index: for index 1 or -3 it is cast to ProgressController, so passing a
        // ProductAdapter there throws.
        switch (ins) {
            default:
                ProgressController pr = (ProgressController) arg;
                pr.dispatcher.dispatch(new DispatchAction(pr));
                return;
            case 0:
                ProductAdapter adapter = (ProductAdapter) arg;
                Function0<Unit> function0 = adapter.getResetAdapterCallback();
                // When no reset callback is set, the run does nothing.
                if (function0 != null) {
                    function0.invoke();
                }
        }

    }

}
