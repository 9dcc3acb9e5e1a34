/*
 * RecyclerView adapter observer that reduces every kind of change notice to one callback. A full
 * change, a ranged change with or without payload, an insert, a remove and a move all invoke the
 * callback after the default handling, ignoring positions and counts.
 */
package app.subscribe.ui;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

public final class InvokeOnChangeObserver extends RecyclerView.AdapterDataObserver {
    public final Function0 callback;

    @Override
    public final void onChanged() {
        super.onChanged();
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        // The library's three-argument default forwards to the two-argument overload, which is
        // overridden here, so a payload change runs the callback twice.
        super.onItemRangeChanged(positionStart, itemCount, payload);
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        this.callback.invoke();

    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        this.callback.invoke();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        this.callback.invoke();
    }

    /**
     * A DispatchLambda is kept as the Function0 callback; it must be non-null or the first notice
     * throws.
     */
    public InvokeOnChangeObserver(DispatchLambda _callback) {
        this.callback = _callback;
    }


}
