/*
 * Base class for a data binding whose layout binds only its root. The constructor tags the root,
 * marks the binding dirty and schedules a rebind. All later work is setting mDirtyFlags to 1 and
 * back to 0. The overrides are final, so subclasses cannot add variables or bindings.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a layout that binds no view but its root: no variables, no expressions, so a rebind
 * only clears the pending flag.
 */
public abstract class RootBinding extends ViewDataBinding {
    /**
     * Starts at -1 (all bits set) and becomes 1 after invalidateAll; any nonzero value counts as
     * pending.
     */
    public long mDirtyFlags = -1;

    protected RootBinding(Object bindingComponent, View root) {
        // The 0 means no local fields are observed.
        super(bindingComponent, root, 0);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which resets the flag to 0.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
