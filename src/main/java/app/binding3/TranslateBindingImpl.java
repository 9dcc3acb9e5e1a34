/*
 * Concrete binding for TranslateBinding and the largest mapping here. A 27-entry id table plus the
 * root gives mapBindings a 28-slot array. The private constructor keeps twelve of those slots as
 * base fields, only type-checks fifteen others and clears the root's tag. As in the sibling
 * bindings, the state after that is a synchronized dirty-flag word that executeBindings only
 * resets.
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

public final class TranslateBindingImpl extends TranslateBinding {
    /**
     * The 27 ids map to slots 1 to 27 and slot 0 holds the root, giving the 28 passed to
     * mapBindings. Adding a view means a new entry here, a larger count and a cast below, and all
     * three must change together.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296908, 1);
        sViewsWithIds.put(2131297756, 2);
        sViewsWithIds.put(2131297328, 3);
        sViewsWithIds.put(2131297327, 4);
        sViewsWithIds.put(2131297329, 5);
        sViewsWithIds.put(2131297330, 6);
        sViewsWithIds.put(2131297331, 7);
        sViewsWithIds.put(2131297332, 8);
        sViewsWithIds.put(2131297753, 9);
        sViewsWithIds.put(2131297558, 10);
        sViewsWithIds.put(2131296900, 11);
        sViewsWithIds.put(2131296515, 12);
        sViewsWithIds.put(2131296890, 13);
        sViewsWithIds.put(2131297530, 14);
        sViewsWithIds.put(2131297529, 15);
        sViewsWithIds.put(2131296495, 16);
        sViewsWithIds.put(2131296631, 17);
        sViewsWithIds.put(2131297526, 18);
        sViewsWithIds.put(2131297525, 19);
        sViewsWithIds.put(2131296498, 20);
        sViewsWithIds.put(2131296729, 21);
        sViewsWithIds.put(2131297534, 22);
        sViewsWithIds.put(2131297533, 23);
        sViewsWithIds.put(2131296497, 24);
        sViewsWithIds.put(2131296263, 25);
        sViewsWithIds.put(2131297528, 26);
        sViewsWithIds.put(2131297527, 27);
    }

    public TranslateBindingImpl(@NonNull View _root , @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 28, null, sViewsWithIds));
    }

    private TranslateBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Only 12 of the 28 slots are kept. For example, rootLayout comes from slot 16 and divider
        // from slot 2, so rootLayout is an id-bearing nested layout and not the slot 0 view.
        super(bindingComponent, _root,
            (ConstraintLayout) bindings[16],
            (ConstraintLayout) bindings[24],
            (ConstraintLayout) bindings[20],
            (AppCompatTextView) bindings[12],
            (AppCompatImageView) bindings[13],
            (AppCompatImageView) bindings[11],
            (AppCompatImageView) bindings[3],
            (AppCompatImageView) bindings[5],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[8],
            (AppCompatImageView) bindings[9],
            (View) bindings[2]);
        // The remaining views are only type-checked; the base class keeps no reference to them.
        AppCompatImageView imageAt25 = (AppCompatImageView) bindings[25];
        AppCompatImageView imageAt17 = (AppCompatImageView) bindings[17];
        AppCompatImageView imageAt21 = (AppCompatImageView) bindings[21];
        View viewAt1 = (View) bindings[1];
        // Slot 4 must be a FrameLayout in the layout; a mismatch throws ClassCastException during
        // construction even though the view is then discarded.
        FrameLayout frameAt4 = (FrameLayout) bindings[4];
        AppCompatImageView imageAt6 = (AppCompatImageView) bindings[6];
        AppCompatTextView textAt19 = (AppCompatTextView) bindings[19];
        AppCompatTextView textAt18 = (AppCompatTextView) bindings[18];
        AppCompatTextView textAt27 = (AppCompatTextView) bindings[27];
        AppCompatTextView textAt26 = (AppCompatTextView) bindings[26];
        AppCompatTextView textAt15 = (AppCompatTextView) bindings[15];
        AppCompatTextView textAt14 = (AppCompatTextView) bindings[14];
        AppCompatTextView textAt23 = (AppCompatTextView) bindings[23];
        AppCompatTextView textAt22 = (AppCompatTextView) bindings[22];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks the base class to schedule executeBindings; since that only zeroes
        // mDirtyFlags, a rebind changes no view.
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
        // Any variable id is accepted and reported as set, with nothing stored.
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
     * A nonzero value means a rebind is pending: it starts as all ones, the constructor's
     * invalidateAll makes it 1 and executeBindings makes it 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
