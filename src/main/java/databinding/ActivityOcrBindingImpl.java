/*
 * mapBindings walks the inflated root once and fills six slots, which the private constructor
 * casts into the fields. Dirty bits record pending work: invalidateAll and onFieldChange set them,
 * and executeBindings clears them and then runs the panel's own bindings, the only binding work
 * there is.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.rentetix.translator.R;

/**
 * Binding of activity_ocr with its included result panel (layout_ocr_panel). The panel's changes
 * and lifecycle are forwarded, and it is invalidated and executed along with this one.
 */
public final class ActivityOcrBindingImpl extends ActivityOcrBinding {
    /**
     * Six slots: the root at 0, the panel at 2, the other views at 1, 3, 4 and 5; the count must
     * match the 6 handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The include under the root fills slot 2 with the panel's binding.
        sIncludes.setIncludes(0, new String[] {"layout_ocr_panel"}, new int[] {2},
                new int[] {R.layout.layout_ocr_panel});
        // Tells mapBindings which slot each found view goes into.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.sourceTextView, 3);
        sViewsWithIds.put(R.id.targetTextView, 4);
        sViewsWithIds.put(R.id.cameraButton, 5);
    }

    /**
     * Bit 0x1 marks a change in the panel, bit 0x2 this binding's own state.
     */
    private long mDirtyFlags = -1;

    public ActivityOcrBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityOcrBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[1],
                (OcrPanelBinding) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4], (LinearLayout) bindings[5]);
        // mapBindings has already read the layout tag, so the root's tag is cleared; setRootTag
        // then stores this binding on the root so it can be found from the view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 only; the panel's side is handled by invalidating the panel itself.
            mDirtyFlags = 2;
        }
        resultPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean binding with a dirty panel still answers true.
        return resultPanel.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the panel's observers follow the same owner.
        resultPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the panel; field id 0 stands for every field of it.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                // Returning true makes the base class request a rebind.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the panel runs, so a change arriving mid-pass sets a
            // bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(resultPanel);
    }
}
