/*
 * Concrete binding for HeaderBinding2. A static table maps view ids to slot numbers, and
 * mapBindings fills a 15-slot array from the inflated tree. The private constructor casts the
 * slots, passes ten of them to the base class and keeps none of the other five. A synchronized
 * dirty-flag word then records whether a rebind is pending, and executeBindings only clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.pay.honor.R;

public final class HeaderBinding2Impl extends HeaderBinding2 {
    /**
     * R.id.back maps to slot 2, and bindings[2] becomes backIcon. The other thirteen ids fill
     * slots 1 and 3 to 14; with slot 0 for the root, 15 slots are requested.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297499, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(2131297217, 3);
        sViewsWithIds.put(2131296561, 4);
        sViewsWithIds.put(2131297751, 5);
        sViewsWithIds.put(2131297693, 6);
        sViewsWithIds.put(2131297652, 7);
        sViewsWithIds.put(2131297692, 8);
        sViewsWithIds.put(2131297561, 9);
        sViewsWithIds.put(2131297552, 10);
        sViewsWithIds.put(2131297620, 11);
        sViewsWithIds.put(2131297522, 12);
        sViewsWithIds.put(2131296475, 13);
        sViewsWithIds.put(2131296474, 14);
    }

    public HeaderBinding2Impl(@NonNull View _root , @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 15, null, sViewsWithIds));
    }

    private HeaderBinding2Impl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // Arguments follow the HeaderBinding2 constructor order, not slot order: slot 14 goes to
        // titleText and slot 1 to rootLayout. Reordering either side mixes up views or throws
        // ClassCastException.
        super(bindingComponent, _root,
            (AppCompatImageView) bindings[2],
            (TextView) bindings[14],
            (ConstraintLayout) bindings[1],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[10],
            (AppCompatTextView) bindings[7],
            (AppCompatTextView) bindings[9],
            (AppCompatTextView) bindings[8],
            (AppCompatTextView) bindings[6],
            (AppCompatTextView) bindings[5]);
        // The remaining views are only type-checked; the base class keeps no reference to them.
        TextView textAt13 = (TextView) bindings[13];
        CardView cardAt4 = (CardView) bindings[4];
        AppCompatImageView imageAt3 = (AppCompatImageView) bindings[3];
        AppCompatTextView textAt12 = (AppCompatTextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * A nonzero value means a rebind is pending. It starts as all ones, invalidateAll sets it to 1
     * and executeBindings sets it to 0, each under the instance lock.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
