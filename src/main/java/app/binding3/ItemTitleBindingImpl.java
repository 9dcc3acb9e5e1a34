/*
 * Builds an ItemTitleBinding from a root view by mapping six view ids to slots 1 to 6 of a
 * seven-slot array and passing four of them to the base constructor. The remaining slots are
 * type-checked, the root's plain tag is cleared and the binding is linked to the root, then
 * invalidateAll marks a pass pending. mDirtyFlags is shared by invalidateAll, hasPendingBindings
 * and executeBindings under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.pay.honor.R;

public final class ItemTitleBindingImpl extends ItemTitleBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray;
        sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(2131297770, 1);
        sparseIntArray.put(2131297499, 2);
        // R.id.back maps to slot 3 here but to slot 2 in the card and activity bindings, because
        // each table numbers its own slots.
        sparseIntArray.put(R.id.back, 3);
        sparseIntArray.put(2131297217, 4);
        sparseIntArray.put(2131297680, 5);
        sparseIntArray.put(2131297621, 6);
    }

    public ItemTitleBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
                sViewsWithIds));
    }

    private ItemTitleBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 1 becomes the divider as a plain View, so any view type passes there. Slot 3 is the
        // icon, 6 the title and 5 the subtitle.
        super(bindingComponent, root, ((AppCompatImageView)bindings[3]), ((AppCompatTextView)bindings[6]), ((AppCompatTextView)bindings[5]), ((View)bindings[1]));
        AppCompatImageView boundView4 = ((AppCompatImageView)bindings[4]);
        ConstraintLayout boundView2 = ((ConstraintLayout)bindings[2]);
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
        // No expressions are applied; the pass only marks the binding clean, so hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
