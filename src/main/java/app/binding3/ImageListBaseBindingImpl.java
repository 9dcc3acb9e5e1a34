/*
 * Fills OverlayPermissionBinding's five view fields from a twelve-slot array, with a FrameLayout
 * root at slot 0. mapBindings2 builds the array from sViewsWithIds. The private constructor passes
 * five slots to the superclass in its parameter order and casts the six remaining slots. It then
 * clears the root's layout tag, stores itself on the root and calls invalidateAll. Binding passes
 * only reset mDirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.OverlayPermissionBinding;

public final class ImageListBaseBindingImpl extends OverlayPermissionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means pending; the constructor's invalidateAll sets it to 1 and executeBindings
     * clears it to 0.
     */
    public long mDirtyFlags = -1;

    public ImageListBaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private ImageListBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: floatIcon 6, accessibilityIcon 10, accessibilityItem 7,
        // floatItem 3, confirmButton 11. Moving an entry in sViewsWithIds changes which view a field
        // gets.
        super(bindingComponent, root, ((AppCompatImageView) bindings[6]), ((AppCompatImageView) bindings[10]), ((LinearLayout) bindings[7]), ((LinearLayout) bindings[3]), ((AppCompatTextView) bindings[11]));
        // Views with ids but no field are still type-checked
        CardView cardView = (CardView) bindings[2];
        // Slots 1, 4, 5, 8 and 9 must each be an AppCompatTextView or a subclass, or construction
        // throws ClassCastException.
        AppCompatTextView child9 = (AppCompatTextView) bindings[9];
        AppCompatTextView child8 = (AppCompatTextView) bindings[8];
        AppCompatTextView child1 = (AppCompatTextView) bindings[1];
        AppCompatTextView child5 = (AppCompatTextView) bindings[5];
        AppCompatTextView child4 = (AppCompatTextView) bindings[4];
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Locking keeps the long write whole and visible across threads.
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
        // Any variableId is reported as handled, and nothing is stored.
        return true;
    }

    private static Object[] mapBindings2(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven sViewsWithIds entries, numbered 1 to 11.
        return ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds);
    }

    static {

        // Each entry's value is the slot index the constructor reads; putting a key again would
        // overwrite its earlier slot.
        sViewsWithIds.put(2131297523, 1);
        sViewsWithIds.put(2131297043, 2);
        sViewsWithIds.put(2131297013, 3);
        sViewsWithIds.put(2131297532, 4);
        sViewsWithIds.put(2131297531, 5);
        sViewsWithIds.put(2131296899, 6);
        sViewsWithIds.put(2131297012, 7);
        sViewsWithIds.put(2131297518, 8);
        sViewsWithIds.put(2131297517, 9);
        sViewsWithIds.put(2131296909, 10);
        sViewsWithIds.put(2131297538, 11);
    }
}
