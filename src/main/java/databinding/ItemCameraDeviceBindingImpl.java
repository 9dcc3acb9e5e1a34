/*
 * Builds the camera device item binding by finding its three views by id. There are no variables
 * or expressions, so the only state is whether a bind pass is pending. Construction maps the
 * views, tags the root and schedules a pass, and each later pass only clears that flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

public final class ItemCameraDeviceBindingImpl extends ItemCameraDeviceBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info, 1);
        sViewsWithIds.put(R.id.button, 2);
        sViewsWithIds.put(R.id.cancelView, 3);
    }

    /**
     * Starts nonzero, so a bind counts as pending until the first pass runs; 0 means bound.
     */
    private long mDirtyFlags = -1;

    public ItemCameraDeviceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 4 covers the root plus the three id slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemCameraDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order: info sits in slot 1 but is the last constructor argument,
        // after button (2) and cancelView (3).
        super(bindingComponent, root, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // With the root's tag cleared just above, this stores the binding on the root so a later
        // lookup by view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Schedules a pass that ends in executeBindings, which sets the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor as the writes, so a flag set on another thread is seen
            // here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
