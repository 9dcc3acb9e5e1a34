/*
 * Fills DialogAgreementBinding's three AppCompatTextView fields from a four-slot array built by
 * mapBindings2, whose root at slot 0 is a FrameLayout. Every non-root slot reaches the superclass,
 * so no leftover casts exist. The constructor then clears the root's layout tag, stores itself on
 * the root and calls invalidateAll. executeBindings only resets mDirtyFlags.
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

import app.databinding.DialogAgreementBinding;

public final class TextTripleBaseBindingImpl extends DialogAgreementBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a bind is pending; executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1;

    public TextTripleBaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private TextTripleBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields take slots in reverse: agreeButton is slot 3 and contentText is slot 1. Reordering
        // sViewsWithIds swaps which view each field holds.
        super(bindingComponent, root, ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]), ((AppCompatTextView) bindings[1]));
        ((FrameLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view.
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
        // Four slots: the root at 0 and three text views at 1 to 3.
        return ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
    }

    static {

        sViewsWithIds.put(2131297619, 1);
        // The view with this id is cast to AppCompatTextView here, as it is by InputBindingImpl at
        // slot 6 and TipDialogBindingImpl at slot 3.
        sViewsWithIds.put(2131297581, 2);
        sViewsWithIds.put(2131297572, 3);
    }
}
