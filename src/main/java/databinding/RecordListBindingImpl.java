/*
 * Concrete binding for record_list. The constructor has mapBindings fill a three-slot array: the
 * root at 0, the included ouocu layout's binding at 1 and the RecyclerView at 2. It passes these
 * slots to the parent and then marks itself dirty. With no variables, a rebind only clears
 * mDirtyFlags and forwards execution to the nested title bar binding, whose pending state is also
 * reported by hasPendingBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding3.TitleBarBinding;
import com.rentetix.translator.R;

/**
 * Binds layout record_list: the views are looked up by id, there are no variables or expressions.
 */
public final class RecordListBindingImpl extends RecordListBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = new IncludedLayouts(3);

    static {
        // Include entry for slot 0 (the root): one include tagged "ouocu" goes into bindings[1]
        // and is inflated from R.layout.ouocu; the size 3 matches the count given to mapBindings.
        sIncludes.setIncludes(0, new String[] {"ouocu"}, new int[] {1}, new int[] {R.layout.ouocu});
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The RecyclerView has an id but no expressions, so it is found by id and stored in slot
        // 2.
        sViewsWithIds.put(R.id.recordList, 2);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public RecordListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The include table is passed here, so slot 1 holds a binding object rather than a view;
        // that is why it is cast to TitleBarBinding below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (app.binding3.TitleBarBinding) bindings[1],
                (RecyclerView) bindings[2]);
        // Registers the included binding as a child of this one, so rebinds and lifecycle changes
        // reach the title bar too.
        setContainedBinding(this.titleBar);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // invalidateAll also invalidates the title bar, so one call marks the whole tree pending.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also counts the nested binding: this returns true while either flag is nonzero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
        // Runs the nested title bar's pending bindings after this binding's own flag has been
        // cleared.
        executeBindingsOn(titleBar);
    }
}
