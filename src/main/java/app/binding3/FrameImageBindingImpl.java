/*
 * Builds a FrameImageBinding from an inflated root whose top view is a LinearLayout. The id table
 * fills slots 1 to 6 of a 7-element array. Slots 2 and 1 become imageView and container, and slots
 * 3 to 6 are only type-checked. No variables exist, so binding work is just setting and clearing
 * dirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class
FrameImageBindingImpl extends FrameImageBinding {
    /**
     * Six ids with consecutive slots. No id maps to slot 0, which holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297797,1);
        sViewsWithIds.put(2131297796,2);
        sViewsWithIds.put(2131297801,3);
        sViewsWithIds.put(2131297798,4);
        sViewsWithIds.put(2131297799,5);
        sViewsWithIds.put(2131297800,6);
    }

    public long dirtyFlags = -1;

    public FrameImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 slots: the root at 0 and the six mapped ids at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 7,
                        null, sViewsWithIds));
    }

    private FrameImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is imageView then container, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (FrameLayout) bindings[1]);

        // Views with an id but no field; the casts only check their types.
        AppCompatTextView fourthText = (AppCompatTextView) bindings[4];
        AppCompatTextView fifthText = (AppCompatTextView) bindings[5];
        AppCompatTextView sixthText = (AppCompatTextView) bindings[6];
        AppCompatTextView thirdText = (AppCompatTextView) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just before this line. This line then stores the binding
        // on the root so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings hold when writing.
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
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
