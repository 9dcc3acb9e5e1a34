/*
 * A data binding with no variables. The constructor maps the whole view tree once into 32 slots
 * and passes slots 1 to 31 to the base class, which keeps them as fields. The binding cycle only
 * sets and clears mDirtyFlags, and executeBindings changes no view, so the views are filled by
 * whatever code reads the fields.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rentetix.translator.R;

/**
 * Binding of the document translation page (fragment_document). It has no variables: the views
 * are looked up once by id, and binding only clears the dirty flag.
 */
public final class DocTransViewBindingImpl extends DocTransViewBinding {
    /**
     * Shared by every instance and filled only by the static block below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs.
     */
    public long mDirtyFlags = -1;

    static {
        // Slot 0 is the root; the fields take slots 1 to 31 in constructor order.
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.headerText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.logoImage, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
        sViewsWithIds.put(R.id.refreshButton, 8);
        sViewsWithIds.put(R.id.buttonRow, 9);
        sViewsWithIds.put(R.id.loadingAnimation, 10);
        sViewsWithIds.put(R.id.itemList, 11);
        sViewsWithIds.put(R.id.emptyText, 12);
        sViewsWithIds.put(R.id.errorText, 13);
        sViewsWithIds.put(R.id.retryText, 14);
        sViewsWithIds.put(R.id.actionText, 15);
        sViewsWithIds.put(R.id.messageText, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
        sViewsWithIds.put(R.id.dividerView, 18);
        sViewsWithIds.put(R.id.statusText, 19);
        sViewsWithIds.put(R.id.resetButton, 20);
        sViewsWithIds.put(R.id.chooseButton, 21);
        sViewsWithIds.put(R.id.uploadGroup, 22);
        sViewsWithIds.put(R.id.cancelView, 23);
        sViewsWithIds.put(R.id.sourceLanguageText, 24);
        sViewsWithIds.put(R.id.swapLanguageText, 25);
        sViewsWithIds.put(R.id.targetLanguageText, 26);
        sViewsWithIds.put(R.id.openSettingsText, 27);
        sViewsWithIds.put(R.id.historyList, 28);
        sViewsWithIds.put(R.id.emptyView, 29);
        sViewsWithIds.put(R.id.progressGroup, 30);
        sViewsWithIds.put(R.id.tipView, 31);
    }

    public DocTransViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 32 is one more than the highest slot, 31; adding an id means raising it, or the
        // new slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, null,
                sViewsWithIds));
    }

    private DocTransViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base constructor takes at that position, so the
        // argument order must follow the slot numbers. A view of another type at one of these ids
        // throws ClassCastException here.
        super(bindingComponent, root,
                (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3], (ConstraintLayout) bindings[4],
                (AppCompatImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[9], (LottieAnimationView) bindings[10],
                (RecyclerView) bindings[11], (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[16],
                (ProgressBar) bindings[17], (View) bindings[18],
                (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[20],
                (AppCompatTextView) bindings[21], (ConstraintLayout) bindings[22],
                (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[24],
                (AppCompatImageView) bindings[25], (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27], (ConstraintLayout) bindings[28],
                (AppCompatTextView) bindings[29], (LinearLayout) bindings[30],
                (AppCompatTextView) bindings[31]);
        ((LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding looks for it; invalidateAll then marks the binding pending.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value works here; hasPendingBindings only checks whether the flag is
            // zero.
            mDirtyFlags = 1;
        }
        // Called after the lock is released; requestRebind schedules executePendingBindings, which
        // ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, though no variable is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
