/*
 * Binds a layout that has a ConstraintLayout root, one FrameLayout found by id, and no variables
 * or expressions. The public constructor runs mapBindings2 first to build a two-slot array. The
 * private constructor then casts the slots, hands slot 0 to the superclass, tags the root and
 * calls invalidateAll. A bind pass only clears mDirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContentBaseBindingImpl extends ContentBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a bind is pending; the constructor's invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1;

    public ContentBaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private ContentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((ConstraintLayout) bindings[0]));
        // Views with ids but no field are still type-checked
        FrameLayout frameLayout = (FrameLayout) bindings[1];
        // Clears the layout tag that mapBindings read from the root, now that the views are
        // mapped.
        super.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private static Object[] mapBindings2(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the id-mapped FrameLayout at 1.
        return ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
    }

    static {

        sViewsWithIds.put(2131296681, 1);
    }
}
