/*
 * Builds ProgressPageBaseBinding from a seven-slot array that mapBindings2 fills using
 * sViewsWithIds, with a ConstraintLayout root at slot 0. The private constructor passes five slots
 * to the superclass and casts slot 4 as an AppCompatImageView without storing it. It then clears
 * the root's layout tag, stores itself on the root and invalidates. No expressions exist, so
 * executeBindings only clears mDirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.pay.honor.R;

public final class ProgressPageBaseBindingImpl extends ProgressPageBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    public ProgressPageBaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private ProgressPageBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 goes to progressBar and slot 5 to loadingContainer, out of slot order; a
        // mismatched view type throws ClassCastException here.
        super(bindingComponent, root, ((AppCompatImageView) bindings[2]), ((ProgressBar) bindings[6]), ((ConstraintLayout) bindings[1]), ((AppCompatTextView) bindings[3]), ((FrameLayout) bindings[5]));
        // Views with ids but no field are still type-checked
        AppCompatImageView imageView = (AppCompatImageView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding as the root's tag so it can be found from the view.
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
        // Seven slots: the root at 0 plus entries 1 to 6.
        return ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
    }

    static {

        // Slots 1, 2 and 6 use the same ids and view types as slots 1, 2 and 8 in
        // InputBindingImpl.
        sViewsWithIds.put(2131297499, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131297712, 3);
        sViewsWithIds.put(2131297217, 4);
        sViewsWithIds.put(2131297843, 5);
        sViewsWithIds.put(2131297255, 6);
    }
}
