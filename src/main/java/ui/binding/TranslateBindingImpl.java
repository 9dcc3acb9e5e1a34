/*
 * Builds the activity_translate binding by mapping views by id and keeps a dirty flag for the data
 * binding cycle. The public constructor has mapBindings fill an array of eight: the root goes at
 * slot 0 and the seven ids go at the slots sViewsWithIds gives. The private constructor casts
 * those slots into the base fields. invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flag, because there are no values to push to the views.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout activity_translate: the views are looked up by id, there are no variables or expressions.
 */
public final class TranslateBindingImpl extends TranslateBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array; shareButton, for example, lands at slot
        // 7, the last of the eight.
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.sourceText, 2);
        sViewsWithIds.put(R.id.sourcePlayButton, 3);
        sViewsWithIds.put(R.id.targetText, 4);
        sViewsWithIds.put(R.id.targetPlayButton, 5);
        sViewsWithIds.put(R.id.copyButton, 6);
        sViewsWithIds.put(R.id.shareButton, 7);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public TranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (View) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind schedules executeBindings, which then clears mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; with no variables declared, the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
