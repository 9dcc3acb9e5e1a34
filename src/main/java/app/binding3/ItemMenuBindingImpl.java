/*
 * Fills SlideExitBinding's three view fields from a five-slot array that mapBindings builds by the
 * id table, then tracks a pending binding pass. The constructor checks the types of the card view
 * in slot 3 and the root in slot 0, clears the root's plain tag and links the binding to the root.
 * mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings,
 * each under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SlideExitBinding;

public final class ItemMenuBindingImpl extends SlideExitBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * The value -1 sets every bit, so the binding already counts as pending before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray;
        sparseIntArray = (sViewsWithIds = new SparseIntArray());
        sparseIntArray.put(2131297002, 1);
        sparseIntArray.put(2131296889, 2);
        sparseIntArray.put(2131296472, 3);
        sparseIntArray.put(2131297549, 4);
    }

    public ItemMenuBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null,
                sViewsWithIds));
    }

    private ItemMenuBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 2 is ivClose, 1 the container and 4 tvOpenTrans. The casts throw if the view types
        // differ.
        super(bindingComponent, root, ((AppCompatImageView)bindings[2]), ((LinearLayout)bindings[1]), ((AppCompatTextView)bindings[4]));
        CardView boundView3 = ((CardView)bindings[3]);
        ConstraintLayout boundView0 = ((ConstraintLayout)bindings[0]);
        boundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a pass, so a pass is pending once the constructor
        // returns.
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
        // No variables are kept: any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
