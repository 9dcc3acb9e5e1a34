/*
 * Builds EditorBindings from an inflated root view. mapBindings walks the tree once and uses the
 * static id table to drop each matching view into its slot of a 25-element array. The private
 * constructor casts sixteen slots into the base fields, while eight more are only type-checked.
 * dirtyFlags is the only mutable state; invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.pay.honor.R;

public final class
EditorBindingsImpl extends EditorBindings {
    /**
     * Twenty-four ids map to slots 1 through 24, each slot used once. Only slot 2 uses a named
     * R.id entry. A number that matches no view in the tree leaves its slot null.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297500,1);
        sViewsWithIds.put(R.id.back,2);
        sViewsWithIds.put(2131297217,3);
        sViewsWithIds.put(2131297296,4);
        sViewsWithIds.put(2131297295,5);
        sViewsWithIds.put(2131297582,6);
        sViewsWithIds.put(2131297299,7);
        sViewsWithIds.put(2131297300,8);
        sViewsWithIds.put(2131296827,9);
        sViewsWithIds.put(2131297041,10);
        sViewsWithIds.put(2131296562,11);
        sViewsWithIds.put(2131296945,12);
        sViewsWithIds.put(2131296922,13);
        sViewsWithIds.put(2131296563,14);
        sViewsWithIds.put(2131296946,15);
        sViewsWithIds.put(2131296923,16);
        sViewsWithIds.put(2131296564,17);
        sViewsWithIds.put(2131296947,18);
        sViewsWithIds.put(2131296924,19);
        sViewsWithIds.put(2131296560,20);
        sViewsWithIds.put(2131296910,21);
        sViewsWithIds.put(2131297298,22);
        sViewsWithIds.put(2131297297,23);
        sViewsWithIds.put(2131296434,24);
    }

    /**
     * Nonzero means a rebind is pending. The -1 is overwritten by invalidateAll before the
     * constructor returns.
     */
    public long dirtyFlags = -1;

    public EditorBindingsImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root takes slot 0, so 25 covers it plus the 24 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 25,
                        null, sViewsWithIds));
    }

    private EditorBindingsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each base parameter takes one slot: submitButton is slot 24, inputLayout is slot 1 and
        // titleText is slot 6. The cards cardView5, cardView1, cardView2 and cardView3 take slots
        // 20, 11, 14 and 17.
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatButton) bindings[24],
                (CardView) bindings[20], (CardView) bindings[11], (CardView) bindings[14], (CardView) bindings[17],
                (ImageView) bindings[13], (ImageView) bindings[16], (ImageView) bindings[19],
                (ImageView) bindings[12], (ImageView) bindings[15], (ImageView) bindings[18],
                (AppCompatEditText) bindings[5], (AppCompatEditText) bindings[23],
                (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[6]);

        // Views with an id but no field; the casts only check their types.
        HorizontalScrollView scrollView = (HorizontalScrollView) bindings[9];
        ImageView twentyFirstIcon = (ImageView) bindings[21];
        LinearLayout linearLayout = (LinearLayout) bindings[10];
        AppCompatImageView thirdImage = (AppCompatImageView) bindings[3];
        CardView fourthCard = (CardView) bindings[4];
        CardView twentySecondCard = (CardView) bindings[22];
        CardView seventhCard = (CardView) bindings[7];
        TextView textView = (TextView) bindings[8];

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last so the scheduled rebind starts from a fully built binding.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules a later executePendingBindings rather than running the bindings now.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id is answered with true and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
