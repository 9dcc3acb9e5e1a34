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
        sViewsWithIds.put(R.id.inputPanel, 1);
        sViewsWithIds.put(R.id.inputEditText, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
        sViewsWithIds.put(R.id.inputSubmitButton, 4);
        sViewsWithIds.put(R.id.submitTextIcon, 5);
        sViewsWithIds.put(R.id.submitButton, 6);
        sViewsWithIds.put(R.id.translateButton, 7);
        sViewsWithIds.put(R.id.eventButton, 8);
        sViewsWithIds.put(R.id.otherEventButton, 9);
        sViewsWithIds.put(R.id.hintPanel, 10);
        sViewsWithIds.put(R.id.clearArea, 11);
        sViewsWithIds.put(R.id.resultPanel, 12);
        sViewsWithIds.put(R.id.sourceText, 13);
        sViewsWithIds.put(R.id.resultText, 14);
        sViewsWithIds.put(R.id.topLottie, 15);
        sViewsWithIds.put(R.id.topLoadingLottie, 16);
        sViewsWithIds.put(R.id.bottomPanel, 17);
        sViewsWithIds.put(R.id.bottomLottie, 18);
        sViewsWithIds.put(R.id.bottomLoadingLottie, 19);
        sViewsWithIds.put(R.id.copyIcon, 20);
        sViewsWithIds.put(R.id.actionRow, 21);
        sViewsWithIds.put(R.id.actionOneIcon, 22);
        sViewsWithIds.put(R.id.actionThreeIcon, 23);
        sViewsWithIds.put(R.id.actionFourIcon, 24);
        sViewsWithIds.put(R.id.errorPanel, 25);
        sViewsWithIds.put(R.id.errorTitleText, 26);
        sViewsWithIds.put(R.id.errorActionText, 27);
        sViewsWithIds.put(R.id.errorHintText, 28);
        sViewsWithIds.put(R.id.errorButtonText, 29);
        sViewsWithIds.put(R.id.historyPanel, 30);
        sViewsWithIds.put(R.id.historyList, 31);
        sViewsWithIds.put(R.id.emptyView, 32);
        sViewsWithIds.put(R.id.bannerCard, 33);
        sViewsWithIds.put(R.id.bannerLayout, 34);
        sViewsWithIds.put(R.id.homeIcon, 35);
        sViewsWithIds.put(R.id.crownIcon, 36);
        sViewsWithIds.put(R.id.closeArea, 37);
        sViewsWithIds.put(R.id.openJArea, 38);
        sViewsWithIds.put(R.id.openBArea, 39);
        sViewsWithIds.put(R.id.openScreenArea, 40);
        sViewsWithIds.put(R.id.simultaneousTab, 41);
        sViewsWithIds.put(R.id.documentTab, 42);
        sViewsWithIds.put(R.id.activityTab, 43);
        sViewsWithIds.put(R.id.footer, 44);
        sViewsWithIds.put(R.id.card, 45);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public TranslateBinding2Impl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private TranslateBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (AppCompatEditText) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[11],
                (LinearLayout) bindings[12],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[14],
                (LottieAnimationView) bindings[15],
                (LottieAnimationView) bindings[16],
                (LinearLayout) bindings[17],
                (LottieAnimationView) bindings[18],
                (LottieAnimationView) bindings[19],
                (AppCompatImageView) bindings[20],
                (LinearLayout) bindings[21],
                (AppCompatImageView) bindings[22],
                (AppCompatImageView) bindings[23],
                (AppCompatImageView) bindings[24],
                (LinearLayout) bindings[25],
                (AppCompatTextView) bindings[26],
                (AppCompatTextView) bindings[27],
                (AppCompatTextView) bindings[28],
                (AppCompatTextView) bindings[29],
                (LinearLayout) bindings[30],
                (RecyclerView) bindings[31],
                (AppCompatTextView) bindings[32],
                (FrameLayout) bindings[33],
                (LinearLayout) bindings[34],
                (AppCompatImageView) bindings[35],
                (AppCompatImageView) bindings[36],
                (LinearLayout) bindings[37],
                (LinearLayout) bindings[38],
                (LinearLayout) bindings[39],
                (LinearLayout) bindings[40],
                (AppCompatTextView) bindings[41],
                (AppCompatTextView) bindings[42],
                (AppCompatTextView) bindings[43],
                (FrameLayout) bindings[44],
                (FrameLayout) bindings[45]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
