/*
 * Concrete binding for translate_screen. The constructor has mapBindings fill a 13-slot array,
 * with the root at 0 and the twelve views listed in sViewsWithIds at 1 to 12. It then casts each
 * slot to its field type and passes the results to the parent. With no variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout translate_screen: the views are looked up by id, there are no variables or expressions.
 */
public final class TranslateBindingImpl extends TranslateBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array, and these numbers must match the indices
        // cast in the private constructor. The highest slot is 12, so mapBindings is asked for 13
        // slots.
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.settingsButton, 3);
        sViewsWithIds.put(R.id.sourceLangText, 4);
        sViewsWithIds.put(R.id.swapButton, 5);
        sViewsWithIds.put(R.id.targetLangText, 6);
        sViewsWithIds.put(R.id.firstLayout, 7);
        sViewsWithIds.put(R.id.secondLayout, 8);
        sViewsWithIds.put(R.id.thirdLayout, 9);
        sViewsWithIds.put(R.id.statusText, 10);
        sViewsWithIds.put(R.id.micButton, 11);
        sViewsWithIds.put(R.id.autoHideToggle, 12);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public TranslateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No include table is passed because this layout maps only views by id; every non-null
        // slot is a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TranslateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view under that id has the field's type; a mismatch throws
        // ClassCastException during construction, before the root is tagged.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[4],
                (LinearLayout) bindings[5],
                (AppCompatTextView) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[9],
                (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[12]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first rebind, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit this binding uses; any nonzero value, including the initial
            // -1, reads as pending.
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
        // Accepts any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
