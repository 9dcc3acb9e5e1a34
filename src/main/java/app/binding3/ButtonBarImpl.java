/*
 * Builds a ButtonBar from an already inflated root view. The static table maps view ids to array
 * slots, and the public constructor has the data binding library fill that array from the view
 * tree. The private constructor then passes five of the slots up as fields. With no variables to
 * bind, the rebind cycle only moves dirtyFlags between pending and clear.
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

public final class
ButtonBarImpl extends ButtonBar {
    /**
     * Read by mapBindings for each new instance. Slots 1 to 11 each appear once, and slot 0 is
     * left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297770,1);
        sViewsWithIds.put(2131297499,2);
        sViewsWithIds.put(R.id.back,3);
        sViewsWithIds.put(2131296492,4);
        sViewsWithIds.put(com.tools.pay.R.id.divider,5);
        sViewsWithIds.put(2131297694,6);
        sViewsWithIds.put(2131297573,7);
        sViewsWithIds.put(2131297524,8);
        sViewsWithIds.put(2131297569,9);
        sViewsWithIds.put(2131297650,10);
        sViewsWithIds.put(2131296493,11);
    }

    /**
     * The -1 is assigned only after the base constructor returns, and it becomes 1 when the
     * constructor ends in invalidateAll. Any nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    public ButtonBarImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots, one more than the highest index 11. A slot whose id is not found in the tree
        // stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 12,
                        null, sViewsWithIds));
    }

    private ButtonBarImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, slot 3 becomes imageView and slot 8 becomes titleText. A view of another
        // type in a slot throws ClassCastException here.
        super(bindingComponent, root, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[4],
                (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[8]);

        // Views with an id but no field; the casts only check their types.
        View divider = (View) bindings[5];
        AppCompatTextView ninthText = (AppCompatTextView) bindings[9];
        AppCompatTextView seventhText = (AppCompatTextView) bindings[7];
        AppCompatTextView tenthText = (AppCompatTextView) bindings[10];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        View firstView = (View) bindings[1];

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the requested rebind sees a finished binding.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all it does, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
