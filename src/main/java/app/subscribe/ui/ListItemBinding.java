/*
 * Binds the opening-record page's root to its list and to a PermissionHelper built from the
 * network-error text and the content layout, so the page reaches both through one object.
 */
package app.subscribe.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

public final class ListItemBinding implements ViewBinding {

    public final PermissionHelper content;

    public final RecyclerView recyclerView;

    public final ConstraintLayout root;

    public ListItemBinding(ConstraintLayout root, PermissionHelper content, RecyclerView recyclerView) {
        this.root = root;
        this.content = content;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** The opening-record page (layout fragment_open_record_layout): the list and its network-error box. */
    public static ListItemBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        // The two views found here go into a new PermissionHelper rather than into fields of this
        // binding, so callers reach them through content.
        PermissionHelper content = new PermissionHelper(
                (AppCompatTextView) root.findViewById(R.id.tvNetErrInfo), (ConstraintLayout) root.findViewById(R.id.content));
        return new ListItemBinding(root, content, (RecyclerView) root.findViewById(R.id.recyclerView));
    }
}
