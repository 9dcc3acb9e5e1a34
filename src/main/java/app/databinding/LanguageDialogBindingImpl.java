/*
 * Builds a LanguageDialogBinding from an inflated dialog_language_select tree. The public
 * constructor has mapBindings collect views into a 15-slot array using sViewsWithIds. The private
 * constructor then casts slots 1 to 14 into the parent's fields, tags the root and marks
 * everything dirty. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reads it, all under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import ui.widget.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout dialog_language_select: the views are looked up by id, there are no variables or expressions.
 */
public final class LanguageDialogBindingImpl extends LanguageDialogBinding {
    /**
     * Maps each view id to its slot in the bindings array, leaving slot 0 for the root. For
     * example, R.id.searchInput maps to 4, so bindings[4] is cast to AppCompatEditText and becomes
     * searchInput.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.contentView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.searchInput, 4);
        sViewsWithIds.put(R.id.clearButton, 5);
        sViewsWithIds.put(R.id.cancelButton, 6);
        sViewsWithIds.put(R.id.languageList, 7);
        sViewsWithIds.put(R.id.indicatorView, 8);
        sViewsWithIds.put(R.id.netErrorView, 9);
        sViewsWithIds.put(R.id.netErrorImage, 10);
        sViewsWithIds.put(R.id.reloadButton, 11);
        sViewsWithIds.put(R.id.emptyLayout, 12);
        sViewsWithIds.put(R.id.emptyImage, 13);
        sViewsWithIds.put(R.id.submitButton, 14);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public LanguageDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 15 slots cover the root at 0 plus the fourteen ids at 1 to 14. The null means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private LanguageDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[2],
                (View) bindings[3],
                (AppCompatEditText) bindings[4],
                (View) bindings[5],
                (AppCompatTextView) bindings[6],
                (RecyclerView) bindings[7],
                (IndicatorView) bindings[8],
                (LinearLayout) bindings[9],
                (AppCompatImageView) bindings[10],
                (AppCompatTextView) bindings[11],
                (LinearLayout) bindings[12],
                (AppCompatImageView) bindings[13],
                (AppCompatTextView) bindings[14]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marking dirty and requesting a rebind schedules one executeBindings pass, after which
        // hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending, and 1 is the only bit this binding uses.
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
        // No variable exists in this layout, so every id is accepted and the value is dropped.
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
