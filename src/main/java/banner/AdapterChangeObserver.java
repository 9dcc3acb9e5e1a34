/*
 * Turns RecyclerView adapter notifications into a single no-argument callback, so a listener can
 * react to any data change without caring which kind of change happened.
 */
package banner;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 适配器数据更改时的回调
 */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    /**
     * Runs once per notification, after the superclass handler, so a batch of notify calls invokes
     * it as many times.
     */
    public final Function0<Unit> callback;

    /**
     * The argument is stored as a Function0, so BannerIndicatorPostAction must implement
     * Function0<Unit>.
     */
    public AdapterChangeObserver(BannerIndicatorPostAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount) {
        super.onItemRangeChanged(positionStart, itemCount);
        callback.invoke();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        callback.invoke();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        super.onItemRangeMoved(fromPosition, toPosition, itemCount);
        callback.invoke();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        callback.invoke();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        super.onItemRangeChanged(positionStart, itemCount, payload);
        callback.invoke();
    }
}
