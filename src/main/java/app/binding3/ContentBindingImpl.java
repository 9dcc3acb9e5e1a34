/*
 * Fills ContentBinding from an array that ViewDataBinding.mapBindings builds by walking the view
 * tree. Each view whose id appears in sViewsWithIds goes to that entry's index. The public
 * constructor builds the array, and the private one casts slots into the superclass fields and
 * casts seven leftover slots. It then clears the root tag, stores itself on the root and calls
 * invalidateAll. With no expressions, executeBindings only resets mDirtyFlags.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.camera2.TabIndicatorView;
import ui.widget.TabStripView;

/**
 * The layout has 17 mapped ids plus the root. Only eleven of them reach fields; the rest are only
 * cast.
 */
public final class ContentBindingImpl extends ContentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 1 before any bind pass runs.
     */
    public long mDirtyFlags = -1;

    public ContentBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings2(bindingComponent, view));
    }

    private ContentBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots chosen by these casts include rootLayout at slot 0 (the root), previewView at 2,
        // iconView at 3 and secondaryImage at 9. A view whose class does not match its cast throws
        // ClassCastException during construction.
        super(bindingComponent, root, ((AppCompatImageView) bindings[3]), ((ConstraintLayout) bindings[0]), ((PreviewView) bindings[2]), ((FrameLayout) bindings[12]), ((TabStripView) bindings[15]), ((ShapeableImageView) bindings[13]), ((TextView) bindings[14]), ((LinearLayout) bindings[10]), ((AppCompatImageView) bindings[9]), ((AppCompatTextView) bindings[16]), ((TabIndicatorView) bindings[17]));
        // Views with ids but no field are still type-checked
        View child1 = (View) bindings[1];
        // Slot 8 must be a ConstraintLayout and slot 11 an AppCompatTextView; the other leftover
        // casts only need a View.
        ConstraintLayout child8 = (ConstraintLayout) bindings[8];
        View child4 = (View) bindings[4];
        View child5 = (View) bindings[5];
        View child6 = (View) bindings[6];
        View child7 = (View) bindings[7];
        AppCompatTextView child11 = (AppCompatTextView) bindings[11];
        // rootLayout is slot 0, the root itself, so this clears the root's layout tag after
        // mapping.
        super.rootLayout.setTag(null);
        // Stores this binding as a tag on root, so the binding can be retrieved from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The lock keeps this 64-bit write whole and visible to threads that call
        // hasPendingBindings or invalidateAll.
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
        // Reports every variableId as handled and keeps no value.
        return true;
    }

    private static Object[] mapBindings2(DataBindingComponent bindingComponent, View root) {
        // 18 slots: the root at 0 plus indices 1 to 17. A mapping past 17 needs this count raised.
        return ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds);
    }

    static {

        sViewsWithIds.put(2131297230, 1);
        sViewsWithIds.put(2131296467, 2);
        sViewsWithIds.put(2131296440, 3);
        sViewsWithIds.put(2131297234, 4);
        sViewsWithIds.put(2131297235, 5);
        sViewsWithIds.put(2131297236, 6);
        sViewsWithIds.put(2131297237, 7);
        sViewsWithIds.put(2131297231, 8);
        sViewsWithIds.put(2131297241, 9);
        sViewsWithIds.put(2131297240, 10);
        sViewsWithIds.put(2131297556, 11);
        sViewsWithIds.put(2131297232, 12);
        sViewsWithIds.put(2131297238, 13);
        sViewsWithIds.put(2131297239, 14);
        sViewsWithIds.put(2131297233, 15);
        sViewsWithIds.put(2131297242, 16);
        // This is the only entry written as a resource constant; its slot, 17, is the top index
        // and feeds tabIndicator.
        sViewsWithIds.put(com.rentetix.translator.R.id.tabIndicator, 17);
    }
}
