/*
 * Binds the camera layout with no variables. The constructor maps the view tree once into a
 * three-slot array, passes slots 1 and 2 to the base class and marks itself dirty. With nothing to
 * evaluate, executeBindings only clears that mark; all dirty state sits in mDirtyFlags, guarded by
 * synchronized(this).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout activity_camera: the views are looked up by id, there are no variables or
 * expressions.
 */
public final class CameraBindingImpl extends CameraBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root FrameLayout, so the two ids take slots 1 and 2.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.backButton, 2);
    }

    public long mDirtyFlags = -1;

    public CameraBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is the slot count: the root plus the two views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
