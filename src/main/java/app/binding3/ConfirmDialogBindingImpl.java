/*
 * Builds the confirm dialog binding. mapBindings fills five slots from the inflated root: slot 0
 * is the root FrameLayout, and slots 1 to 4 are the text views whose ids sViewsWithIds lists. The
 * private constructor casts those slots to the four text fields of ConfirmDialogBinding, then
 * marks the binding dirty and schedules a first bind. The binding has no variables or observables,
 * so binding only resets dirtyFlags.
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

import app.databinding.ConfirmDialogBinding;

public final class ConfirmDialogBindingImpl extends ConfirmDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    public ConfirmDialogBindingImpl(@NonNull View mRoot, @Nullable DataBindingComponent bindingComponent) {
        // 5 is the slot count: index 0 for the root plus the four ids, the highest of which is 4.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(bindingComponent, mRoot, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View mRoot, Object[] objTmp) {
        // Slots do not follow field order. confirmButton takes slot 4, messageText slot 2, titleText
        // slot 1, and cancelButton slot 3.
        super(bindingComponent, mRoot, (AppCompatTextView) objTmp[4], (AppCompatTextView) objTmp[2], (AppCompatTextView) objTmp[1], (AppCompatTextView) objTmp[3]);
        // -1 sets every bit until invalidateAll narrows it to 0x1.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objTmp[0];
        // Slot 0 is the FrameLayout at the root. Only its tag is cleared, and no field keeps it.
        frameLayout.setTag(null);
        super.setRootTag(mRoot);
        // Schedules the first rebind. hasPendingBindings stays true until executeBindings clears
        // the flags.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with invalidateAll, so a new invalidation lands either
            // before or after the reset.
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
        // No observable fields are tracked, so this always reports no change.
        var isChanged = false;
        return isChanged;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as handled, although no variable is stored.
        var isChanged = true;
        return isChanged;
    }

    static {
        // Each entry pairs an id with its slot. Slot 4 becomes confirmButton and slot 1 becomes
        // titleText, as the constructor's casts show.
        ConfirmDialogBindingImpl.sViewsWithIds.put(2131297640, 1);
        ConfirmDialogBindingImpl.sViewsWithIds.put(2131297639, 2);
        ConfirmDialogBindingImpl.sViewsWithIds.put(2131297684, 3);
        ConfirmDialogBindingImpl.sViewsWithIds.put(2131297599, 4);
    }
}
