/*
 * Concrete binding for activity_main. The constructor lets mapBindings collect the root and the
 * eight ids in sViewsWithIds into a nine-slot array, passes the slots to MainBinding, tags the
 * root and marks itself dirty. The only state is mDirtyFlags, guarded by the object's monitor:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout activity_main: the views are looked up by id, there are no variables or expressions.
 */
public final class MainBindingImpl extends MainBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot that mapBindings fills with that view. The constructor below
        // reads the same slots, so both must change together.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.homeIcon, 2);
        sViewsWithIds.put(R.id.homeLabel, 3);
        sViewsWithIds.put(R.id.mineIcon, 4);
        sViewsWithIds.put(R.id.mineLabel, 5);
        sViewsWithIds.put(R.id.addButton, 6);
        sViewsWithIds.put(R.id.chatButton, 7);
        sViewsWithIds.put(R.id.serviceIcon, 8);
    }

    /**
     * All bits set, so the binding is pending until first bound.
     */
    public long mDirtyFlags = -1;

    public MainBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are nine slots: slot 0 holds the root, and slots 1 to 8 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (ViewPager2) bindings[1],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8]);
        // Clears the root's plain tag; setRootTag then links this binding to it.
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root, which lets DataBindingUtil.bind find it
        // later; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // requestRebind asks the base class for a later pass, which ends in executeBindings.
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
        // There are no expressions to apply, so a pass only clears the pending mark.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
