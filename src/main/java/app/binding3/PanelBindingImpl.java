/*
 * Finds a panel layout's views and hands nine of them to PanelBinding. mapBindings uses the id
 * table to fill a 13-slot array, with slot 0 as the root. The private constructor casts each slot
 * to its expected type, passes nine on, checks the other four, clears the root's plain tag and
 * links the binding to the root. The binding then stays pending until executeBindings clears
 * mDirtyFlags; invalidateAll sets the flag again and schedules a new pass.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.base.subscribe.widget.StatusBar;
import com.google.android.material.imageview.ShapeableImageView;
import com.lib.banner.indictor.BannerIndicator;

public final class PanelBindingImpl extends PanelBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        final SparseIntArray sparseIntArray;
        sparseIntArray = (sViewsWithIds = new SparseIntArray());
        // Twelve entries fill slots 1 to 12, and slot 0 is the root, so mapBindings gets 13.
        sparseIntArray.put(2131297787, 1);
        sparseIntArray.put(2131297790, 2);
        sparseIntArray.put(2131297791, 3);
        sparseIntArray.put(2131297784, 4);
        sparseIntArray.put(2131297785, 5);
        sparseIntArray.put(2131297788, 6);
        sparseIntArray.put(2131297786, 7);
        sparseIntArray.put(2131297782, 8);
        sparseIntArray.put(2131297792, 9);
        sparseIntArray.put(2131297789, 10);
        sparseIntArray.put(2131297793, 11);
        sparseIntArray.put(2131297783, 12);
    }

    public PanelBindingImpl(@NonNull final View root,
            @Nullable final DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null,
                sViewsWithIds));
    }

    private PanelBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Slot 8 becomes titleText, 12 the indicator, 4 coverImage, 5 avatarImage, 7 closeIcon, 6
        // subtitleText, 10 itemList, 9 countText and 11 contentPager. A slot holding another view
        // type throws ClassCastException here.
        super(bindingComponent, root, ((AppCompatTextView)bindings[8]), ((BannerIndicator)bindings[12]), ((ImageView)bindings[4]), ((ShapeableImageView)bindings[5]), ((AppCompatImageView)bindings[7]), ((AppCompatTextView)bindings[6]), ((RecyclerView)bindings[10]), ((TextView)bindings[9]), ((ViewPager2)bindings[11]));
        ImageView boundView1 = ((ImageView)bindings[1]);
        // Slot 2 must be a StatusBar and slot 3 a ConstraintLayout; the casts throw otherwise.
        StatusBar boundView2 = ((StatusBar)bindings[2]);
        ConstraintLayout boundView3 = ((ConstraintLayout)bindings[3]);
        ConstraintLayout boundView0 = ((ConstraintLayout)bindings[0]);
        boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock pairs this write with the read in hasPendingBindings and the reset in
                // executeBindings; the pass is requested after the lock is released.
                mDirtyFlags = 1;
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
}
