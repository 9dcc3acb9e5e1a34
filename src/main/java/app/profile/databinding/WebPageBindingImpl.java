/*
 * Resolves four ids plus the root into a five-slot array with mapBindings and hands the slots to
 * WebPageBinding in order. executeBindings only clears the dirty flag, because there is nothing to
 * bind.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout activity_web_page: the views are looked up by id, there are no variables or
 * expressions.
 */
public final class WebPageBindingImpl extends WebPageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the back button, 2 the title, 3 the progress bar and 4 the web container; slot
        // 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.web_page_back, 1);
        sViewsWithIds.put(R.id.web_page_title, 2);
        sViewsWithIds.put(R.id.web_page_progress, 3);
        sViewsWithIds.put(R.id.web_page_container, 4);
    }

    public long mDirtyFlags = -1;

    public WebPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 must equal the root plus the four ids above, or the casts in the private constructor
        // read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[2],
                (ProgressBar) bindings[3],
                (FrameLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings stays true
        // until that rebind runs.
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
        // Any variable is reported as set and then dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes are never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
