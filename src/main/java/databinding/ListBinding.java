/*
 * Pairs a ConstraintLayout root with its RecyclerView so list screens can reach both directly; the
 * constructor takes views the caller has already looked up, since no inflate or bind method exists
 * here.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 列表视图的绑定器（列表的根视图为 ConstraintLayout）
 */
public final class ListBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RecyclerView listView;

    public ListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView listView) {
        this.root = rootView;
        this.listView = listView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }

}
