/*
 * Builds an ItemCardBinding from a root view. mapBindings uses the id table to fill a four-slot
 * array, and the constructor takes slot 2 as the image and slot 1 as rootLayout. A pending-pass
 * flag is set by invalidateAll and cleared by executeBindings, both under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.pay.honor.R;

public final class ItemCardBindingImpl extends ItemCardBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray;
        sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(2131297499, 1);
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(2131297217, 3);
    }

    public ItemCardBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        // The length 4 covers slot 0 for the root and slots 1 to 3 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
                sViewsWithIds));
    }

    private ItemCardBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root, ((AppCompatImageView)bindings[2]), ((ConstraintLayout)bindings[1]));
        // The cast still checks that slot 3 holds an AppCompatImageView and throws if it does not.
        AppCompatImageView boundView3 = ((AppCompatImageView)bindings[3]);
        ConstraintLayout boundView0 = ((ConstraintLayout)bindings[0]);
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
            // A nonzero flag means a pass is pending. After construction the flag is 1, so this
            // returns true until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
