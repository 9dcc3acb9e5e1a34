package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostLinearBindingImpl extends FragmentHostBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray;
        sparseIntArray = (sViewsWithIds = new SparseIntArray());
        // The single id fills slot 1, after the root in slot 0.
        sparseIntArray.put(2131297364, 1);
    }

    public FragmentHostLinearBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        // 2 slots: the root plus one id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                sViewsWithIds));
    }

    private FragmentHostLinearBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root);
        // The view with the mapped id must be a FragmentContainerView, and the root must be a
        // LinearLayout.
        FragmentContainerView boundView1 = ((FragmentContainerView)bindings[1]);
        LinearLayout boundView0 = ((LinearLayout)bindings[0]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        boundView0.setTag(null);
        setRootTag(root);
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
        // Reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions, this just clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
