/*
 * Binds a layout whose root is itself rootLayout: the constructor passes slot 0 to
 * ItemHeaderBinding, then checks the types of ten more views found through the id table.
 * mDirtyFlags records a pending pass: invalidateAll sets it to 1 and schedules a pass,
 * executeBindings resets it to 0, and hasPendingBindings reports whether it is nonzero.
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

public final class ItemHeaderBindingImpl extends ItemHeaderBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray;
        sparseIntArray = (sViewsWithIds = new SparseIntArray());
        // Ten id entries map to slots 1 to 10, with slot 0 for the root, hence the 11 passed to
        // mapBindings.
        sparseIntArray.put(2131296816, 1);
        sparseIntArray.put(2131296824, 2);
        sparseIntArray.put(2131296823, 3);
        sparseIntArray.put(2131296818, 4);
        sparseIntArray.put(2131297483, 5);
        sparseIntArray.put(2131296820, 6);
        sparseIntArray.put(2131297484, 7);
        sparseIntArray.put(2131296821, 8);
        sparseIntArray.put(2131297485, 9);
        sparseIntArray.put(2131296819, 10);
    }

    public ItemHeaderBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null,
                sViewsWithIds));
    }

    private ItemHeaderBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Unlike the sibling bindings, rootLayout here is the root view itself, so the tag is
        // cleared through that field below.
        super(bindingComponent, root, ((ConstraintLayout)bindings[0]));
        // These casts check each slot's type, image view or text view, and throw
        // ClassCastException if the layout holds a different view there.
        AppCompatTextView boundView3 = ((AppCompatTextView)bindings[3]);
        AppCompatTextView boundView2 = ((AppCompatTextView)bindings[2]);
        AppCompatImageView boundView1 = ((AppCompatImageView)bindings[1]);
        AppCompatTextView boundView4 = ((AppCompatTextView)bindings[4]);
        AppCompatTextView boundView10 = ((AppCompatTextView)bindings[10]);
        AppCompatTextView boundView6 = ((AppCompatTextView)bindings[6]);
        AppCompatTextView boundView8 = ((AppCompatTextView)bindings[8]);
        AppCompatImageView boundView5 = ((AppCompatImageView)bindings[5]);
        AppCompatImageView boundView7 = ((AppCompatImageView)bindings[7]);
        AppCompatImageView boundView9 = ((AppCompatImageView)bindings[9]);
        this.rootLayout.setTag(null);
        // Once the plain tag is cleared, this links the binding to the root so that the library
        // can find it from that view.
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
