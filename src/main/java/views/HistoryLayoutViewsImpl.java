/*
 * Implements the history binding: mapBindings fills an array of views from the layout, and the
 * constructor passes its slots to the parent. The dirty flags follow a fixed cycle: invalidateAll
 * sets them, hasPendingBindings checks them and executeBindings clears them, which is all it does.
 */
package views;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout history_layout: the views are looked up by id, there are no variables or expressions.
 */
public final class HistoryLayoutViewsImpl extends HistoryLayoutViews {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number picks the view's slot in the bindings array. Slot 0 is the root, so these
        // start at 1, and the casts in the private constructor must match them.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.cancelView, 2);
        sViewsWithIds.put(R.id.confirmView, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public HistoryLayoutViewsImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots hold the root plus the six ids; the null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private HistoryLayoutViewsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (SmartRefreshLayout) bindings[5],
                (RecyclerView) bindings[6]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending straight away, so the first rebind pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches the flags does so under this object's lock.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and nothing is stored, since the layout declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
