/*
 * Fills TipDialogBinding from a five-slot array built by mapBindings2, with a FrameLayout root at
 * slot 0 and four AppCompatTextViews at slots 1 to 4. Two of those reach the superclass and two
 * are only cast. After the super call, the constructor clears the root's layout tag, stores itself
 * on the root and calls invalidateAll. hasPendingBindings then stays true until executeBindings
 * zeroes mDirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TipDialogBinding;

public final class TipDialogBindingImpl extends TipDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor's invalidateAll turns it into 1.
     */
    public long mDirtyFlags = -1;

    public TipDialogBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private TipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cancelButton is slot 3 and confirmButton is slot 4. Slots 1 and 2 are only cast, so their
        // types must still match the layout.
        super(bindingComponent, root, ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[4]));
        // Views with ids but no field are still type-checked
        AppCompatTextView child2 = (AppCompatTextView) bindings[2];
        AppCompatTextView child1 = (AppCompatTextView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from root.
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
        // Schedules a bind pass, which ends by calling executeBindings.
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
        // Five slots: the root at 0 plus four entries, 1 to 4.
        return ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
    }

    static {

        sViewsWithIds.put(2131297640, 1);
        sViewsWithIds.put(2131297622, 2);
        // Slot 3 uses the same id that TextTripleBaseBindingImpl maps to its slot 2.
        sViewsWithIds.put(2131297581, 3);
        sViewsWithIds.put(2131297584, 4);
    }
}
