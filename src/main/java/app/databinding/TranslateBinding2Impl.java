/*
 * Builds a TranslateBinding2 from an inflated fragment_text_translation tree. The public
 * constructor has mapBindings fill a 47-slot array by view id. The private constructor casts the
 * slots into the parent constructor, clears the root's tag, attaches this binding, and then
 * invalidateAll schedules the first pass. mDirtyFlags, guarded by the object's lock, is the only
 * state: invalidateAll sets it to 1, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout fragment_text_translation: the views are looked up by id, there are no variables or expressions.
 */
public final class TranslateBinding2Impl extends TranslateBinding2 {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.inputPanel, 2);
        sViewsWithIds.put(R.id.inputEditText, 3);
        sViewsWithIds.put(R.id.clearButton, 4);
        sViewsWithIds.put(R.id.inputSubmitButton, 5);
        sViewsWithIds.put(R.id.submitTextIcon, 6);
        sViewsWithIds.put(R.id.submitButton, 7);
        sViewsWithIds.put(R.id.translateButton, 8);
        sViewsWithIds.put(R.id.eventButton, 9);
        sViewsWithIds.put(R.id.otherEventButton, 10);
        sViewsWithIds.put(R.id.hintPanel, 11);
        sViewsWithIds.put(R.id.clearArea, 12);
        sViewsWithIds.put(R.id.resultPanel, 13);
        sViewsWithIds.put(R.id.sourceText, 14);
        sViewsWithIds.put(R.id.resultText, 15);
        sViewsWithIds.put(R.id.topLottie, 16);
        sViewsWithIds.put(R.id.topLoadingLottie, 17);
        sViewsWithIds.put(R.id.bottomPanel, 18);
        sViewsWithIds.put(R.id.bottomLottie, 19);
        sViewsWithIds.put(R.id.bottomLoadingLottie, 20);
        sViewsWithIds.put(R.id.copyIcon, 21);
        sViewsWithIds.put(R.id.actionOneIcon, 23);
        sViewsWithIds.put(R.id.actionThreeIcon, 24);
        sViewsWithIds.put(R.id.actionFourIcon, 25);
        sViewsWithIds.put(R.id.errorPanel, 26);
        sViewsWithIds.put(R.id.errorTitleText, 27);
        sViewsWithIds.put(R.id.errorActionText, 28);
        sViewsWithIds.put(R.id.errorHintText, 29);
        sViewsWithIds.put(R.id.errorButtonText, 30);
        sViewsWithIds.put(R.id.historyPanel, 31);
        sViewsWithIds.put(R.id.historyList, 32);
        sViewsWithIds.put(R.id.emptyView, 33);
        sViewsWithIds.put(R.id.bannerCard, 34);
        sViewsWithIds.put(R.id.bannerLayout, 35);
        sViewsWithIds.put(R.id.homeIcon, 36);
        sViewsWithIds.put(R.id.crownIcon, 37);
        sViewsWithIds.put(R.id.closeArea, 38);
        sViewsWithIds.put(R.id.openJArea, 39);
        sViewsWithIds.put(R.id.openBArea, 40);
        sViewsWithIds.put(R.id.openScreenArea, 41);
        sViewsWithIds.put(R.id.simultaneousTab, 42);
        sViewsWithIds.put(R.id.documentTab, 43);
        sViewsWithIds.put(R.id.activityTab, 44);
        sViewsWithIds.put(R.id.footer, 45);
        sViewsWithIds.put(R.id.card, 46);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public TranslateBinding2Impl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 47 slots hold the root at 0 and ids up to slot 46, and the null means no included
        // layouts are mapped. This count must stay larger than the highest slot in sViewsWithIds,
        // or mapBindings indexes past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }

    private TranslateBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout. A mismatch throws
        // ClassCastException here, during construction, rather than when the field is used.
        super(bindingComponent,
                root,
                (View) bindings[1],
                (LinearLayout) bindings[2],
                (AppCompatEditText) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (LinearLayout) bindings[13],
                (AppCompatTextView) bindings[14],
                (AppCompatTextView) bindings[15],
                (LottieAnimationView) bindings[16],
                (LottieAnimationView) bindings[17],
                (LinearLayout) bindings[18],
                (LottieAnimationView) bindings[19],
                (LottieAnimationView) bindings[20],
                (AppCompatImageView) bindings[21],
                // actionRow: the result card, as bottomPanel (the layout's actions sit in it).
                (LinearLayout) bindings[18],
                (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[24],
                (AppCompatImageView) bindings[25],
                (LinearLayout) bindings[26],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[29],
                (AppCompatTextView) bindings[30],
                (LinearLayout) bindings[31],
                (RecyclerView) bindings[32],
                (AppCompatTextView) bindings[33],
                (FrameLayout) bindings[34],
                (LinearLayout) bindings[35],
                (AppCompatImageView) bindings[36],
                (AppCompatImageView) bindings[37],
                (LinearLayout) bindings[38],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[40],
                (LinearLayout) bindings[41],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[43],
                (AppCompatTextView) bindings[44],
                (FrameLayout) bindings[45],
                (FrameLayout) bindings[46]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so that one executeBindings pass runs; until
        // then hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit this binding uses because there are no variables, and any
            // nonzero value counts as pending.
            mDirtyFlags = 1;
        }
        // Called after the lock is released, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables in the layout, every id is accepted and the value is discarded, so
        // callers always get true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can dirty the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag: there are no expressions, so no view is written during a pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
