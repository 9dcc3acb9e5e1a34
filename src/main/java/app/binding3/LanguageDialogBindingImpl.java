/*
 * Concrete binding for LanguageDialogBinding. The id table and mapBindings fill a 15-slot array,
 * and the private constructor casts thirteen slots into the base fields and two into discarded
 * locals. After construction, state is one synchronized dirty-flag word. invalidateAll sets that
 * word and requests a rebind, hasPendingBindings reads it, and executeBindings clears it without
 * touching any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.widget.IndicatorView;

public final class LanguageDialogBindingImpl extends LanguageDialogBinding {
    /**
     * Fourteen ids fill slots 1 to 14; with slot 0 for the root, mapBindings is asked for 15
     * entries. For example, the id mapped to 5 ends up as searchInput and the one mapped to 9 as
     * sectionBinding.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296593, 1);
        sViewsWithIds.put(2131296587, 2);
        sViewsWithIds.put(2131296584, 3);
        sViewsWithIds.put(2131296590, 4);
        sViewsWithIds.put(2131296581, 5);
        sViewsWithIds.put(2131296586, 6);
        sViewsWithIds.put(2131296585, 7);
        sViewsWithIds.put(2131296594, 8);
        sViewsWithIds.put(2131296990, 9);
        sViewsWithIds.put(2131296583, 10);
        sViewsWithIds.put(2131296589, 11);
        sViewsWithIds.put(2131296592, 12);
        sViewsWithIds.put(2131296582, 13);
        sViewsWithIds.put(2131296588, 14);
    }

    public LanguageDialogBindingImpl(@NonNull View _root , @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 15, null, sViewsWithIds));
    }

    private LanguageDialogBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Slot numbers jump around because the arguments follow the base constructor order; the
        // root in slot 0 becomes actionLayout. A view of the wrong type in any slot throws
        // ClassCastException here.
        super(bindingComponent, _root,
            (AppCompatEditText) bindings[5],
            (ConstraintLayout) bindings[13],
            (ConstraintLayout) bindings[10],
            (AppCompatTextView) bindings[7],
            (AppCompatImageView) bindings[6],
            (AppCompatImageView) bindings[2],
            (AppCompatImageView) bindings[14],
            (AppCompatImageView) bindings[11],
            (ConstraintLayout) bindings[0],
            (AppCompatTextView) bindings[12],
            (AppCompatTextView) bindings[1],
            (RecyclerView) bindings[8],
            (IndicatorView) bindings[9]);
        // The remaining views are only type-checked; the base class keeps no reference to them.
        ConstraintLayout layoutAt3 = (ConstraintLayout) bindings[3];
        AppCompatImageView imageAt4 = (AppCompatImageView) bindings[4];
        // actionLayout is the slot 0 root, so this is the same root-tag cleanup the other bindings
        // do on slot 0.
        this.actionLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    /**
     * Nonzero means pending: all ones before the constructor body runs, 1 after invalidateAll, 0
     * after executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
