/*
 * A binder stores the current item with setData before binding, and setItemClickListener reads it
 * back at click time. One listener set when the holder is made therefore serves every item later
 * bound to it.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A BindingAdapter row: the binder that made it, the item bound last, and view lookups by id.
 */
public class ItemViewHolder extends RecyclerView.ViewHolder {

    private final BindingAdapter<?> adapter;
    private final BaseItemAdapter<?> binder;
    /**
     * Null until the first bind.
     */
    private Object data;

    public ItemViewHolder(BindingAdapter<?> adapter, @NonNull View itemView, BaseItemAdapter<?> binder) {
        super(itemView);
        this.adapter = adapter;
        this.binder = binder;
    }

    public BindingAdapter<?> getAdapter() {
        return adapter;
    }

    public BaseItemAdapter<?> getBinder() {
        return binder;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public View getView(int id) {
        return itemView.findViewById(id);
    }

    /**
     * Same lookup as getView; both return null when the row has no view with that id.
     */
    public View findView(int id) {
        return itemView.findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        // A missing id is ignored, but an id whose view is not a TextView throws
        // ClassCastException.
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void setItemClickListener(ItemClickListener<T> listener) {
        // Replaces any click listener already on the row.
        itemView.setOnClickListener(v -> listener.onItemClick(v, this, (T) data));
    }
}
