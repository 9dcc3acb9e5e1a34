/*
 * Binds a layout with a ConstraintLayout root and no variables, expressions or looked-up children.
 * The public constructor maps only the root, and the private one clears the root's tag, attaches
 * the binding and calls invalidateAll. The only state is mDirtyFlags, guarded by the instance
 * lock: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class EmptyRootBindingImpl extends EmptyViewBinding {
    /**
     * All bits set, so the binding is pending until the first executeBindings.
     */
    public long mDirtyFlags = -1;

    public EmptyRootBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        // One slot holds the root only. No id map is passed because no child view is looked up.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
                null));
    }

    private EmptyRootBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root);
        // The root must be a ConstraintLayout, or the cast throws.
        ConstraintLayout boundView0 = ((ConstraintLayout)bindings[0]);
        // Clears the root's plain tag before setRootTag links the binding.
        boundView0.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from -1 to 1 and schedules the first executeBindings, which resets
        // it to 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so no field change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions, so only the flag resets.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
