/*
 * Builds the language sheet binding by collecting its thirteen id-bearing views into the base
 * class fields; there are no variables to bind. The root is retagged and a pass is requested. Each
 * later pass only clears the pending flag.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.translator.R;

/**
 * Binds layout language_dialog: the views are looked up by id, there are no variables or expressions.
 */
public final class LanguageDialogBindingImpl extends LanguageDialogBinding {
    /**
     * This is the id-to-slot map read by mapBindings. Slots 1 to 13 follow the order of the base
     * constructor's arguments, and slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sheetContent, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.dismissButton, 3);
        sViewsWithIds.put(R.id.searchEdit, 4);
        sViewsWithIds.put(R.id.clearSearchButton, 5);
        sViewsWithIds.put(R.id.closeSearchButton, 6);
        sViewsWithIds.put(R.id.contentView, 7);
        sViewsWithIds.put(R.id.languageList, 8);
        sViewsWithIds.put(R.id.emptyView, 9);
        sViewsWithIds.put(R.id.emptyImage, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
        sViewsWithIds.put(R.id.indexBar, 12);
        sViewsWithIds.put(R.id.searchResults, 13);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public LanguageDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots hold the root plus 13 views. If an id is missing from the layout, its
        // slot stays null and so does the matching field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private LanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type. If the layout and these casts disagree, for example
        // a root that is not a FrameLayout, construction throws ClassCastException.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[2],
                (LinearLayout) bindings[3],
                (AppCompatEditText) bindings[4],
                (AppCompatImageView) bindings[5],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[7],
                (RecyclerView) bindings[8],
                (LinearLayout) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[11],
                (ui.widget.IndicatorView) bindings[12],
                (LinearLayout) bindings[13]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, and a single bit is enough because there
            // is only one state to rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor as the writes, so a flag set on another thread is seen
            // here.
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
        // No observable fields are registered, so no field change can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
