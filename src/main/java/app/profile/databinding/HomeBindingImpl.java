/*
 * Maps the about layout's views into a ten-slot array with mapBindings and passes the slots to
 * HomeBinding. A dirty flag is the only state: invalidateAll sets it and executeBindings clears
 * it.
 */
package app.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.rentetix.translator.R;

/**
 * Binds layout activity_about: the views are looked up by id, there are no variables or
 * expressions.
 */
public final class HomeBindingImpl extends HomeBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 9; slot 0 holds the root layout.
        sViewsWithIds.put(R.id.about_version, 1);
        sViewsWithIds.put(R.id.about_item_1, 2);
        sViewsWithIds.put(R.id.about_item_2, 3);
        sViewsWithIds.put(R.id.about_item_3, 4);
        sViewsWithIds.put(R.id.about_item_4, 5);
        sViewsWithIds.put(R.id.about_item_5, 6);
        sViewsWithIds.put(R.id.about_item_6, 7);
        sViewsWithIds.put(R.id.about_item_7, 8);
        sViewsWithIds.put(R.id.about_item_8, 9);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public HomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is the slot count, the root plus the nine mapped views, and the casts below must
        // follow the same slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                (LinearLayout) bindings[0],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // After the root's own tag is cleared, this binding is stored on the root view so it can
        // be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // requestRebind then schedules executeBindings, which resets the flag; until that
            // runs, hasPendingBindings reports true.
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
        // Accepts every id and ignores the value, because the layout declares no variables.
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
