/*
 * Concrete binding for fragment_simul_voice. mapBindings fills a 21-slot array from the ids in
 * sViewsWithIds, with the root in slot 0. The private constructor casts slots 1 to 19 to their
 * field types and turns slot 20 into a SimulLoadingBinding. There are no variables or expressions,
 * so the rebind cycle only sets mDirtyFlags to 1 and back to 0. The nested loading binding is a
 * view binding and takes no part in that cycle.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.rentetix.translator.R;

import ui.widget.ProgressIndicator;

/**
 * Binds layout fragment_simul_voice: the views are looked up by id, there are no variables or expressions.
 */
public final class TranslatorBindingImpl extends TranslatorBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers follow the parent constructor's parameter order. loadingState at 20 is the
        // highest slot, which is why mapBindings is asked for 21 slots.
        sViewsWithIds.put(R.id.insetsTarget, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.backButton, 3);
        sViewsWithIds.put(R.id.sourceLangButton, 4);
        sViewsWithIds.put(R.id.targetLangButton, 5);
        sViewsWithIds.put(R.id.sourceLangLabel, 6);
        sViewsWithIds.put(R.id.statusView, 7);
        sViewsWithIds.put(R.id.emptyView, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.activeGroup, 10);
        sViewsWithIds.put(R.id.hintView, 11);
        sViewsWithIds.put(R.id.sourceView, 12);
        sViewsWithIds.put(R.id.targetView, 13);
        sViewsWithIds.put(R.id.progressIndicator, 14);
        sViewsWithIds.put(R.id.pauseButton, 15);
        sViewsWithIds.put(R.id.idleGroup, 16);
        sViewsWithIds.put(R.id.translateButton, 17);
        sViewsWithIds.put(R.id.resultView, 18);
        sViewsWithIds.put(R.id.recordButton, 19);
        sViewsWithIds.put(R.id.loadingState, 20);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public TranslatorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No include table is passed, so the loading row's view is found by id like any other view
        // and wrapped afterwards, not mapped as an included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private TranslatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the view under that id has the field's type. A mismatch throws
        // ClassCastException during construction, before SimulLoadingBinding.bind is reached for
        // slot 20 and before the root is tagged.
        super(bindingComponent,
                root,
                (View) bindings[1],
                (LinearLayout) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (RecyclerView) bindings[9],
                (LinearLayout) bindings[10],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[13],
                (ProgressIndicator) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[18],
                (LinearLayout) bindings[19],
                SimulLoadingBinding.bind((View) bindings[20]));
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only dirty bit; any nonzero value, including the initial -1, reads as
            // pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flag; unlike RecordListBindingImpl with its title bar,
        // there is no nested data binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id, so a caller cannot tell an unknown variable from an accepted
        // one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written, and loadingState is left
            // untouched.
            mDirtyFlags = 0;
        }
    }
}
