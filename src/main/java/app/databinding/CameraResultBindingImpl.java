/*
 * Concrete binding for camera_result. mapBindings collects eleven slots, with the root at 0 and
 * the ten views at the slots sViewsWithIds assigns to their ids, and the constructor casts each
 * slot to its field. Because the layout has no variables or observed fields, the dirty flag only
 * marks that a bind pass is due: invalidateAll sets it and schedules a rebind, and executeBindings
 * clears it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.rentetix.translator.R;

/**
 * Binds layout camera_result: the views are looked up by id, there are no variables or expressions.
 */
public final class CameraResultBindingImpl extends CameraResultBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 must line up with the casts in the private constructor; a wrong slot gives
        // a ClassCastException or the wrong view.
        sViewsWithIds.put(R.id.cameraResultIvBack, 1);
        sViewsWithIds.put(R.id.cameraResultTvSource, 2);
        sViewsWithIds.put(R.id.cameraResultIvChange, 3);
        sViewsWithIds.put(R.id.cameraResultTvTarget, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.ivLeftChoice, 6);
        sViewsWithIds.put(R.id.ivRightChoice, 7);
        sViewsWithIds.put(R.id.tvPageIndex, 8);
        sViewsWithIds.put(R.id.resultIvEdit, 9);
        sViewsWithIds.put(R.id.resultBtExport, 10);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public CameraResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots: the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private CameraResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                (ViewPager2) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatImageView) bindings[9],
                (AppCompatTextView) bindings[10]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind asks the framework to run executeBindings on a later frame rather than
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // bind pass in progress is seen consistently.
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
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
