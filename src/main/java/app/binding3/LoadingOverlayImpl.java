/*
 * Builds the overlay binding from an inflated root. mapBindings fills 32 slots: the include table
 * puts the included layout's binding in slot 2, under the view in slot 1, and sViewsWithIds maps
 * ids to slots 3 to 31. The constructor casts slots into the base fields, registers the included
 * binding as a child, marks everything dirty and schedules a bind. Two dirty bits are used: 0x1
 * when the child reports a change and 0x2 from invalidateAll. executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner all forward to the child, so it is bound, invalidated
 * and observed together with this binding.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tools.pay.honor.R;

import ui.widget.ProgressIndicator;
import ui.widget.RecordAnimationView;

public final class LoadingOverlayImpl extends LoadingOverlay {
    @Nullable
    public static final IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public LoadingOverlayImpl(@NonNull View mRoot, @Nullable DataBindingComponent bindingComponent) {
        // 32 slots cover indices 0 to 31, the highest slot named in the static block.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(bindingComponent, mRoot, 32, LoadingOverlayImpl.sIncludedLayouts, LoadingOverlayImpl.sViewsWithIds));
    }

    private LoadingOverlayImpl(DataBindingComponent bindingComponent, View mRoot, Object[] objTmp) {
        // Argument positions follow the base constructor, not slot order. rootLayout comes from
        // slot 14 and contentLayout from slot 1, and the included binding is read from slot 2.
        super(bindingComponent, mRoot, (AppCompatImageView) objTmp[5], (AppCompatTextView) objTmp[11], (ConstraintLayout) objTmp[14], (ConstraintLayout) objTmp[1], (Group) objTmp[15], (AppCompatImageView) objTmp[8], (RecordAnimationView) objTmp[24], (RecordAnimationView) objTmp[21], (ProgressIndicator) objTmp[17], (RecyclerView) objTmp[13], (AppCompatTextView) objTmp[19], (AppCompatTextView) objTmp[18], (AppCompatTextView) objTmp[6], (AppCompatTextView) objTmp[9], (View) objTmp[3], (View) objTmp[20], (TextPairBinding) objTmp[2], (ConstraintLayout) objTmp[26], (ConstraintLayout) objTmp[29], (AppCompatTextView) objTmp[28], (AppCompatTextView) objTmp[31]);
        AppCompatImageView image = (AppCompatImageView) objTmp[5];
        Barrier barrier = (Barrier) objTmp[12];
        AppCompatTextView title = (AppCompatTextView) objTmp[11];
        ConstraintLayout layout = (ConstraintLayout) objTmp[14];
        ConstraintLayout content = (ConstraintLayout) objTmp[1];
        Group viewGroup = (Group) objTmp[15];
        AppCompatImageView cover = (AppCompatImageView) objTmp[8];
        // Slot 22 is cast to LottieAnimationView. If that view's type changes in the layout,
        // construction throws ClassCastException.
        LottieAnimationView lottieView = (LottieAnimationView) objTmp[22];
        RecordAnimationView animation = (RecordAnimationView) objTmp[24];
        RecordAnimationView secondAnimation = (RecordAnimationView) objTmp[21];
        ProgressIndicator progress = (ProgressIndicator) objTmp[17];
        AppCompatImageView iconImage = (AppCompatImageView) objTmp[10];
        RecyclerView list = (RecyclerView) objTmp[13];
        AppCompatImageView badgeImage = (AppCompatImageView) objTmp[27];
        ConstraintLayout headerLayout = (ConstraintLayout) objTmp[4];
        AppCompatTextView hintText = (AppCompatTextView) objTmp[25];
        AppCompatTextView subtitle = (AppCompatTextView) objTmp[19];
        AppCompatTextView price = (AppCompatTextView) objTmp[18];
        AppCompatTextView count = (AppCompatTextView) objTmp[6];
        AppCompatTextView noteText = (AppCompatTextView) objTmp[23];
        AppCompatTextView label = (AppCompatTextView) objTmp[9];
        View separator = (View) objTmp[16];
        View topDivider = (View) objTmp[3];
        View bottomDivider = (View) objTmp[20];
        TextPairBinding textPair = (TextPairBinding) objTmp[2];
        AppCompatImageView checkImage = (AppCompatImageView) objTmp[7];
        AppCompatImageView markImage = (AppCompatImageView) objTmp[30];
        // Slot 2 already holds a TextPairBinding that mapBindings built from the include. The cast
        // is on an object, not on a view.
        // -1 marks every bit dirty until the first bind runs.
        this.dirtyFlags = -1L;
        // Clears the tags that mapBindings read from the content layout in slot 1 and from the
        // root in slot 0.
        this.contentLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objTmp[0];
        constraintLayout.setTag(null);
        // Makes this binding the parent of the included one, so the child's rebind requests go
        // through this binding.
        super.setContainedBinding(super.containedBinding);
        super.setRootTag(mRoot);
        // Replaces the -1 with 0x2, invalidates the child and schedules one rebind for both.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported by the child during
            // its bind sets 0x1 again and is not lost.
            this.dirtyFlags = 0L;
        }
        // Binds the included layout in the same pass. The child's own pending work is done here,
        // not in a separate pass.
        ViewDataBinding.executeBindingsOn(super.containedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. The child is asked outside the lock, so
            // this object's lock is not held while calling into it.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Example: flags are 0 but the child is dirty, so the result is still true and a rebind is
        // still due.
        if (super.containedBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Uses 0x2, which is separate from the 0x1 that child changes set.
            this.dirtyFlags = 0x2L;
        }
        // The child is invalidated before the rebind is requested, so the coming pass finds it
        // dirty.
        super.containedBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        var isChanged = false;
        // Id 0 is the included binding, the only local field declared. Any other id returns false.
        switch (localFieldId) {
            case 0: {
                isChanged = this.onChangeContainedBinding((app.binding3.TextPairBinding)object, fieldId);
            }
        }
        return isChanged;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        var isChanged = true;
        return isChanged;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding, so both observe under one lifecycle.
        super.containedBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeContainedBinding(TextPairBinding binding, int fieldId) {
        var isChanged = false;
        // Only field id 0 marks the binding dirty. Any other id from the child is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                // OR keeps any bit already set: 0x2 becomes 0x3 after a child change.
                this.dirtyFlags |= 0x1L;
                isChanged = true;
            }
        }
        return isChanged;
    }

    static {
        // The size 32 matches the slot count used in mapBindings.
        sIncludedLayouts = new IncludedLayouts(32);
        // For the view in slot 1, one include with the given tag name is placed in slot 2 and
        // inflated from the given layout resource id.
        LoadingOverlayImpl.sIncludedLayouts.setIncludes(1, new String[]{"nkndu"}, new int[]{2}, new int[]{2131493070});
        sViewsWithIds = new SparseIntArray();
        // Entries cover slots 3 to 31. Slots 0 to 2 are filled from the root, the content layout
        // and the include.
        LoadingOverlayImpl.sViewsWithIds.put(2131297770, 3);
        LoadingOverlayImpl.sViewsWithIds.put(2131297499, 4);
        LoadingOverlayImpl.sViewsWithIds.put(R.id.back, 5);
        LoadingOverlayImpl.sViewsWithIds.put(2131297673, 6);
        LoadingOverlayImpl.sViewsWithIds.put(2131297828, 7);
        LoadingOverlayImpl.sViewsWithIds.put(2131296959, 8);
        LoadingOverlayImpl.sViewsWithIds.put(2131297685, 9);
        LoadingOverlayImpl.sViewsWithIds.put(2131297217, 10);
        LoadingOverlayImpl.sViewsWithIds.put(2131296513, 11);
        LoadingOverlayImpl.sViewsWithIds.put(com.google.android.material.R.id.barrier, 12);
        LoadingOverlayImpl.sViewsWithIds.put(R.id.recycler_view, 13);
        LoadingOverlayImpl.sViewsWithIds.put(2131296537, 14);
        LoadingOverlayImpl.sViewsWithIds.put(2131296741, 15);
        LoadingOverlayImpl.sViewsWithIds.put(2131297759, 16);
        LoadingOverlayImpl.sViewsWithIds.put(2131297052, 17);
        LoadingOverlayImpl.sViewsWithIds.put(2131297615, 18);
        LoadingOverlayImpl.sViewsWithIds.put(2131297603, 19);
        LoadingOverlayImpl.sViewsWithIds.put(2131297771, 20);
        LoadingOverlayImpl.sViewsWithIds.put(2131297050, 21);
        LoadingOverlayImpl.sViewsWithIds.put(2131297044, 22);
        LoadingOverlayImpl.sViewsWithIds.put(2131297677, 23);
        LoadingOverlayImpl.sViewsWithIds.put(2131297047, 24);
        LoadingOverlayImpl.sViewsWithIds.put(2131297597, 25);
        LoadingOverlayImpl.sViewsWithIds.put(2131297830, 26);
        LoadingOverlayImpl.sViewsWithIds.put(2131297374, 27);
        LoadingOverlayImpl.sViewsWithIds.put(2131297832, 28);
        LoadingOverlayImpl.sViewsWithIds.put(2131297831, 29);
        LoadingOverlayImpl.sViewsWithIds.put(2131297829, 30);
        LoadingOverlayImpl.sViewsWithIds.put(2131297833, 31);
    }
}
