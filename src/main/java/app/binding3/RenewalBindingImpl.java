/*
 * Concrete RenewalBinding that fills seventeen slots via mapBindings and passes nine of them to
 * the base as fields. It casts seven others, plus the root, only to check their types. Its only
 * state is mDirtyFlags: the constructor's invalidateAll sets it to 1 and requests a rebind.
 * executeBindings, with no variables to apply, sets it back to 0.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.tools.pay.honor.R;

import ui.widget.ControlPanel;

public final class RenewalBindingImpl extends RenewalBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131296958, 1);
        sViewsWithIds.put(2131297404, 2);
        sViewsWithIds.put(2131297659, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(2131296940, 5);
        sViewsWithIds.put(2131297642, 6);
        sViewsWithIds.put(2131296907, 7);
        sViewsWithIds.put(2131297708, 8);
        sViewsWithIds.put(2131296367, 9);
        sViewsWithIds.put(2131296902, 10);
        sViewsWithIds.put(2131296903, 11);
        sViewsWithIds.put(2131296904, 12);
        sViewsWithIds.put(2131297310, 13);
        sViewsWithIds.put(2131297262, 14);
        sViewsWithIds.put(2131297266, 15);
        sViewsWithIds.put(2131297755, 16);
    }

    /**
     * -1 sets every bit; the value lasts only until invalidateAll in the constructor replaces it
     * with 1.
     */
    public long mDirtyFlags = -1L;

    public RenewalBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 is one more than the highest slot, 16; the null means the layout has no included
        // layouts to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private RenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 becomes tabGroup and slot 16 becomes pager, while slots 14 and 15 are cast to
        // RadioButton below and not kept.
        super(bindingComponent, root
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.RadioGroup) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
        // views not exposed by the binding are only type-checked
        AppBarLayout appBar = (AppBarLayout) bindings[9];
        AppCompatImageView extraIcon = (AppCompatImageView) bindings[10];
        AppCompatImageView headerIcon = (AppCompatImageView) bindings[1];
        RadioButton firstTab = (RadioButton) bindings[14];
        RadioButton secondTab = (RadioButton) bindings[15];
        ControlPanel controlPanel = (ControlPanel) bindings[2];
        AppCompatTextView headerText = (AppCompatTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then marks it dirty and
        // asks for the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only executeBindings sets the flag to 0, so this stays true from construction until the
        // first rebind has run.
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
