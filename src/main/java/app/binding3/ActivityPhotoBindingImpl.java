/*
 * Builds the photo binding from an inflated root. mapBindings walks the view tree and fills an
 * array of slots: slot 0 is the root container, and slots 1 to 7 come from the view ids in
 * sViewsWithIds. The private constructor casts those slots into the base class fields. The layout
 * has no variables, so executeBindings only clears dirtyFlags. invalidateAll sets a flag and
 * schedules a rebind, and hasPendingBindings reports whether any flag is still set.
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

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActivityPhotoBindingImpl extends ActivityPhotoBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending work. It is read and written only while holding this object's lock.
     */
    public long dirtyFlags;

    public ActivityPhotoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the slot count. It must exceed the highest index in sViewsWithIds, which is 7, or
        // that view has no slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objTmp) {
        // Slots are taken by index, not in parameter order: container comes from slot 0, titleText
        // from slot 6 and actionImage from slot 7. A view whose type changes in the layout throws
        // ClassCastException here.
        super(bindingComponent, root, (AppCompatImageView) objTmp[2], (PhotoView) objTmp[3], (ConstraintLayout) objTmp[0], (LottieAnimationView) objTmp[4], (AppCompatTextView) objTmp[6], (AppCompatImageView) objTmp[7]);
        ConstraintLayout contentLayout = (ConstraintLayout) objTmp[5];
        View backgroundView = (View) objTmp[1];
        // -1 sets every bit, so the binding counts as dirty before the first bind runs.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings read from the container view.
        this.container.setTag(null);
        super.setRootTag(root);
        // Replaces the -1 with 0x1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock pairs with the ones in hasPendingBindings and invalidateAll, so a flag set
        // while a rebind is scheduled is not lost.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            var flags = this.dirtyFlags;
            boolean hasBinding = flags != 0x0L;
            return hasBinding;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        super.requestRebind();
        return;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with this binding, so no change is ever reported.
        var isChanged = false;
        return isChanged;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id, although nothing is stored.
        var isChanged = true;
        return isChanged;
    }

    static {
        // Each entry pairs a view id with a slot from 1 to 7. Slot 0 is filled from the root
        // instead.
        ActivityPhotoBindingImpl.sViewsWithIds.put(2131297303, 1);
        ActivityPhotoBindingImpl.sViewsWithIds.put(2131296443, 2);
        ActivityPhotoBindingImpl.sViewsWithIds.put(2131296452, 3);
        ActivityPhotoBindingImpl.sViewsWithIds.put(2131296459, 4);
        ActivityPhotoBindingImpl.sViewsWithIds.put(2131296449, 5);
        ActivityPhotoBindingImpl.sViewsWithIds.put(2131297304, 6);
        ActivityPhotoBindingImpl.sViewsWithIds.put(2131297305, 7);
    }
}
