/*
 * Builds a TextLayoutBinding from an inflated root. The id table fills slots 1 to 4 of a 5-element
 * array. The root in slot 0 becomes container and slot 4 becomes text, while slots 1 to 3 are only
 * type-checked. No variables are bound, so the rebind cycle just sets and clears dirtyFlags.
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

public final class
TextLayoutBindingImpl extends TextLayoutBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296897,1);
        sViewsWithIds.put(2131297547,2);
        sViewsWithIds.put(2131297545,3);
        sViewsWithIds.put(2131297546,4);
    }

    public long dirtyFlags = -1;

    public TextLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 slots: the root at 0 plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 5,
                        null, sViewsWithIds));
    }

    private TextLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is the root itself, so the setTag(null) below acts on that same field's view.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[4]);

        // Views with an id but no field; the casts only check their types.
        AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
        AppCompatTextView secondText = (AppCompatTextView) bindings[2];

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the one flag bit, then schedules a rebind instead of running it now.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
