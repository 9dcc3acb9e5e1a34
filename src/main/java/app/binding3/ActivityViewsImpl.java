/*
 * Finds the views of one layout, hands them to ActivityViews, and then tracks whether a binding
 * pass is pending. The static table maps view ids to slot indexes, mapBindings fills an array by
 * that table, and the private constructor picks its fields from the array. mDirtyFlags is the
 * shared state: invalidateAll sets it and schedules a pass, executeBindings clears it, and
 * hasPendingBindings reads it, all under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.pay.honor.R;

public final class ActivityViewsImpl extends ActivityViews {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so that a pass counts as pending even before invalidateAll runs in the
     * constructor.
     */
    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray;
        sparseIntArray = (sViewsWithIds = new SparseIntArray());
        // Keys are view ids and values are slot indexes. Slot 0 is kept for the root, so five
        // entries need an array of six.
        sparseIntArray.put(2131297499, 1);
        sparseIntArray.put(R.id.back, 2);
        sparseIntArray.put(2131296912, 3);
        sparseIntArray.put(2131297618, 4);
        sparseIntArray.put(2131296701, 5);
    }

    public ActivityViewsImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
                sViewsWithIds));
    }

    private ActivityViewsImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 1 goes to rootLayout, not to the root in slot 0. Each cast throws if its view has
        // another type.
        super(bindingComponent, root, ((AppCompatImageView)bindings[2]), ((FrameLayout)bindings[5]), ((ConstraintLayout)bindings[1]), ((AppCompatTextView)bindings[4]));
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
