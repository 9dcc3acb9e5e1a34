/*
 * Turns an inflated panel layout into an OcrPanelBinding by mapping its views into an array once,
 * then runs the usual dirty-flag cycle, which only clears the flag because there are no
 * expressions to evaluate.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;
import com.rentetix.translator.R;

/**
 * Binding of the OCR result panel (layout_ocr_panel): no variables, the views are looked up once.
 */
public final class OcrPanelBindingImpl extends OcrPanelBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so slots 1
     * to 5 receive placeholder through actionButton.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.placeholder, 1);
        sViewsWithIds.put(R.id.photoView, 2);
        sViewsWithIds.put(R.id.loadingView, 3);
        sViewsWithIds.put(R.id.sheetButton, 4);
        sViewsWithIds.put(R.id.actionButton, 5);
    }

    /**
     * Starts with every bit set so the binding counts as pending before its first executeBindings.
     */
    private long mDirtyFlags = -1;

    public OcrPanelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 6 is the array size: the root in slot 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private OcrPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
                (PhotoView) bindings[2], (LottieAnimationView) bindings[3], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5]);
        // Clears the root's plain tag before setRootTag ties this binding to the root view.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable or field has its own flag.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as accepted although nothing is stored or bound.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings turns false after the first pass and stays
        // false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
