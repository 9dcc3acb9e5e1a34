/*
 * Binds a layout with a ConstraintLayout root and one FragmentContainerView found through
 * sViewsWithIds, with no variables or expressions. The public constructor has mapBindings fill a
 * two-slot array, and the private one checks both view types, clears the root tag, attaches the
 * binding and calls invalidateAll. dirtyFlags, guarded by the instance lock, is the only state:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings returns it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding for a layout whose only collected child is a fragment container. The base constructor
 * receives no views, so nothing is exposed as a field.
 */
public final class FragmentContainerBindingImpl extends EmptyViewBinding {
    /**
     * Maps a view id to its slot in the bindings array; the static block fills it once, before any
     * constructor can read it.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public FragmentContainerBindingImpl(@NonNull View mRoot, @Nullable DataBindingComponent bindingComponent) {
        // There are 2 slots: the root at 0 and the single id mapped to 1 below.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(bindingComponent, mRoot, 2, null, sViewsWithIds));
    }

    private FragmentContainerBindingImpl(DataBindingComponent bindingComponent, View mRoot, Object[] objTmp) {
        super(bindingComponent, mRoot);
        // Throws ClassCastException if the view in slot 1 is not a FragmentContainerView.
        FragmentContainerView fragmentContainer = (FragmentContainerView) objTmp[1];
        // -1 marks every bit dirty until the first bind runs.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objTmp[0];
        // Clears the root's tag so that only the binding tag set next stays on it.
        constraintLayout.setTag(null);
        super.setRootTag(mRoot);
        // Sets the flag to 1 and schedules the first bind, which only clears it again.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            var flags = this.dirtyFlags;
            boolean hasBinding = flags != 0x0L;
            return hasBinding;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        var isChanged = false;
        return isChanged;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing, because this binding has no variables to
        // store.
        var isChanged = true;
        return isChanged;
    }

    static {
        FragmentContainerBindingImpl.sViewsWithIds.put(2131296442, 1);
    }
}
