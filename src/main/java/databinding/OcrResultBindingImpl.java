/*
 * Builds an OcrResultBinding from an inflated activity_ocr_result root by looking its views up
 * once through mapBindings; afterwards only the dirty flag moves, set by invalidateAll and cleared
 * by executeBindings, since the layout has no expressions.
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

import com.airbnb.lottie.LottieAnimationView;
import com.rentetix.translator.R;

/**
 * Binds layout activity_ocr_result: the views are looked up by id, there are no variables or expressions.
 */
public final class OcrResultBindingImpl extends OcrResultBinding {
    /**
     * Slot indexes for mapBindings; slot 0 holds the root layout, so closeButton goes to 1 and
     * lottieProgress to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.lottieIcon, 3);
        sViewsWithIds.put(R.id.lottieProgress, 4);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public OcrResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 5 is the array size: the root plus the four mapped ids, matching bindings[0] to
        // bindings[4] in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OcrResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[2],
                (LottieAnimationView) bindings[3],
                (LottieAnimationView) bindings[4]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so the first executeBindings runs even
        // though it has nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for the whole binding because there are no variables with separate
            // flags.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1 and the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing anything, so setting a variable never triggers
        // a rebind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never requests a rebind, consistent with the 0 observed fields passed to the super
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so a pass only resets the flag to mark the binding as up to
            // date.
            mDirtyFlags = 0;
        }
    }
}
