/*
 * Fills InputBinding's eleven view arguments from a 14-slot array built by mapBindings2, whose
 * slot 0 is the ConstraintLayout root. The constructor passes slots in InputBinding's parameter
 * order. It casts slots 7 and 10 to Barrier and FrameLayout without passing them on. It then
 * clears the root tag, stores the binding on the root and calls invalidateAll. A bind pass just
 * zeroes mDirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.InputBinding;

import com.tools.pay.honor.R;

public final class InputBindingImpl extends InputBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public InputBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private InputBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: the fifth argument is slot 13 and the sixth is
        // slot 8. Four AppCompatImageView arguments (slots 2, 4, 5 and 13) could be swapped
        // without a compile error.
        super(bindingComponent, root, ((AppCompatImageView) bindings[2]), ((AppCompatEditText) bindings[3]), ((AppCompatImageView) bindings[4]), ((AppCompatImageView) bindings[5]), ((AppCompatImageView) bindings[13]), ((ProgressBar) bindings[8]), ((ConstraintLayout) bindings[1]), ((AppCompatTextView) bindings[6]), ((AppCompatTextView) bindings[11]), ((AppCompatTextView) bindings[12]), ((FrameLayout) bindings[9]));
        // Views with ids but no field are still type-checked
        Barrier barrier = (Barrier) bindings[7];
        FrameLayout frameLayout = (FrameLayout) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on root so it can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock keeps the long write whole and visible to other threads.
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
        // Fourteen slots: the root at 0 plus indices 1 to 13 from sViewsWithIds.
        return ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds);
    }

    static {

        sViewsWithIds.put(2131297499, 1);
        // Slots 2 and 7 use resource constants instead of literal ids; the barrier constant comes
        // from the Material library's R class.
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131296652, 3);
        sViewsWithIds.put(2131296919, 4);
        sViewsWithIds.put(2131296949, 5);
        sViewsWithIds.put(2131297581, 6);
        sViewsWithIds.put(com.google.android.material.R.id.barrier, 7);
        sViewsWithIds.put(2131297255, 8);
        sViewsWithIds.put(2131297842, 9);
        sViewsWithIds.put(2131296700, 10);
        sViewsWithIds.put(2131297614, 11);
        sViewsWithIds.put(2131297636, 12);
        sViewsWithIds.put(2131296960, 13);
    }
}
