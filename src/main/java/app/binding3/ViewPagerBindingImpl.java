/*
 * Builds a binding for a layout built around a ViewPager2. mapBindings fills 20 slots from the
 * root: slot 0 is the root ConstraintLayout, and slots 1 to 19 come from the ids in sViewsWithIds.
 * The private constructor casts those slots to the base class fields and marks the binding dirty.
 * There are no variables or observables, so executeBindings only clears the flags, while
 * invalidateAll and hasPendingBindings set and read them under the same lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBindingImpl extends ViewPagerBindingBase {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits of pending work. Every read and write holds this object's lock.
     */
    public long dirtyFlags;

    public ViewPagerBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 20 is the slot count: indices 0 to 19. A new id with a higher slot needs a larger count.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objTmp) {
        // Slots are passed by position: the first view comes from slot 9, the ViewPager2 from slot
        // 4 and the root-level layout argument from slot 1. Several arguments share a type, so a
        // wrong index still compiles.
        super(bindingComponent, view, (AppCompatTextView) objTmp[9], (AppCompatTextView) objTmp[11], (AppCompatImageView) objTmp[10], (ConstraintLayout) objTmp[12], (CardView) objTmp[8], (AppCompatImageView) objTmp[19], (AppCompatImageView) objTmp[5], (AppCompatImageView) objTmp[15], (AppCompatImageView) objTmp[16], (ConstraintLayout) objTmp[1], (AppCompatTextView) objTmp[18], (AppCompatTextView) objTmp[2], (AppCompatTextView) objTmp[3], (ViewPager2) objTmp[4]);
        // These locals read some of the same slots again. Slots 6, 7, 13, 14 and 17 reach no field
        // of the base class.
        ConstraintLayout containerLayout = (ConstraintLayout) objTmp[7];
        AppCompatImageView iconImage = (AppCompatImageView) objTmp[13];
        AppCompatTextView nameText = (AppCompatTextView) objTmp[14];
        AppCompatTextView descText = (AppCompatTextView) objTmp[17];
        AppCompatTextView titleText = (AppCompatTextView) objTmp[9];
        AppCompatTextView subtitleText = (AppCompatTextView) objTmp[11];
        AppCompatImageView headerImage = (AppCompatImageView) objTmp[10];
        ConstraintLayout headerLayout = (ConstraintLayout) objTmp[12];
        CardView cardView = (CardView) objTmp[8];
        View dividerView = (View) objTmp[6];
        // Views are handed over by position and cast from slots. A layout change to a view's type
        // fails here with ClassCastException, not later.
        // -1 marks every bit dirty until the first bind runs.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) objTmp[0];
        // Slot 0 is the root layout. Clearing its tag removes the marker mapBindings read from it.
        constraintLayout.setTag(null);
        super.setRootTag(view);
        // Narrows the flags from -1 to 0x1 and schedules the first bind.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a concurrent invalidateAll is either undone before it
            // starts or seen afterwards.
            this.dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            var flags = this.dirtyFlags;
            // Any nonzero bit means a bind is due. After construction this stays true until
            // executeBindings runs.
            boolean hasBinding = flags != 0x0L;
            return hasBinding;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single bit 0x1 is enough because the binding has nothing else to track.
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never reports a change.
        var isChanged = false;
        return isChanged;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled, although no variable is kept.
        var isChanged = true;
        return isChanged;
    }

    static {
        // Each entry pairs a view id with a slot number from 1 to 19. The constructor's casts
        // decide which field receives each slot.
        ViewPagerBindingImpl.sViewsWithIds.put(2131297810, 1);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297812, 2);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297813, 3);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297841, 4);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297807, 5);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297805, 6);
        ViewPagerBindingImpl.sViewsWithIds.put(2131296502, 7);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297803, 8);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297778, 9);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297794, 10);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297779, 11);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297802, 12);
        ViewPagerBindingImpl.sViewsWithIds.put(2131296974, 13);
        ViewPagerBindingImpl.sViewsWithIds.put(2131296975, 14);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297808, 15);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297809, 16);
        ViewPagerBindingImpl.sViewsWithIds.put(2131296976, 17);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297811, 18);
        ViewPagerBindingImpl.sViewsWithIds.put(2131297806, 19);
    }
}
