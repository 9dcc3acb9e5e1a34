/*
 * Fills SubscribeDetailBinding from a six-slot array that mapBindings2 builds with sViewsWithIds.
 * Every slot is handed to the superclass, so there are no extra casts. After the super call, the
 * constructor clears the root's layout tag, stores itself on the root and calls invalidateAll.
 * With no variables or expressions, executeBindings only zeroes mDirtyFlags, and
 * hasPendingBindings reports that flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.SubscribeDetailBinding;

public final class TextQuadBaseBindingImpl extends SubscribeDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero marks a pending bind; the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public TextQuadBaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private TextQuadBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is a NestedScrollView at slot 0, and mask is the LinearLayout at slot 1,
        // not the root. Text fields take slots in reverse: renewalStatus is 5 and nextTime is 2.
        super(bindingComponent, root, ((LinearLayout) bindings[1]), ((AppCompatTextView) bindings[5]), ((AppCompatTextView) bindings[4]), ((AppCompatTextView) bindings[3]), ((AppCompatTextView) bindings[2]));
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on root so the view can hand it back later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this 64-bit write whole and visible to other threads.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variableId as handled while keeping no value.
        return true;
    }

    private static Object[] mapBindings2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five sViewsWithIds entries.
        return ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
    }

    static {

        // Slot 1 must be the LinearLayout, and slots 2 to 5 must be AppCompatTextView views.
        sViewsWithIds.put(2131297028, 1);
        sViewsWithIds.put(2131297662, 2);
        sViewsWithIds.put(2131297661, 3);
        sViewsWithIds.put(2131297660, 4);
        sViewsWithIds.put(2131297658, 5);
    }
}
