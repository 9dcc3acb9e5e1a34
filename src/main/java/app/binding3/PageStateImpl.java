/*
 * Builds a PageState from an inflated root ConstraintLayout. mapBindings walks the tree once and
 * places each view whose id is in the table into its slot of a 39-element array. The private
 * constructor casts twenty-eight slots into base fields and ten more only for their type. The
 * binding has no variables, so the rebind path only sets dirtyFlags in invalidateAll and clears it
 * in executeBindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.pay.R;

import ui.widget.PlaybackSpeedController;

public final class
PageStateImpl extends PageState {
    /**
     * Maps resource ids to slots for mapBindings. Slot 0 is not in it because that slot is the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 38, each used once, and slot 0 is the root. An id put twice would keep only
        // its last slot.
        sViewsWithIds.put(2131296887,1);
        sViewsWithIds.put(2131296509,2);
        sViewsWithIds.put(2131296512,3);
        sViewsWithIds.put(R.id.scrollView,4);
        sViewsWithIds.put(2131296849,5);
        sViewsWithIds.put(2131296508,6);
        sViewsWithIds.put(2131296940,7);
        sViewsWithIds.put(2131296950,8);
        sViewsWithIds.put(2131297642,9);
        sViewsWithIds.put(2131296964,10);
        sViewsWithIds.put(2131297641,11);
        sViewsWithIds.put(2131297758,12);
        sViewsWithIds.put(2131296511,13);
        sViewsWithIds.put(2131297617,14);
        sViewsWithIds.put(2131297823,15);
        sViewsWithIds.put(2131297709,16);
        sViewsWithIds.put(2131297695,17);
        sViewsWithIds.put(2131296886,18);
        sViewsWithIds.put(2131296343,19);
        sViewsWithIds.put(2131296914,20);
        sViewsWithIds.put(2131297348,21);
        sViewsWithIds.put(2131296906,22);
        sViewsWithIds.put(2131297033,23);
        sViewsWithIds.put(2131297036,24);
        sViewsWithIds.put(2131297040,25);
        sViewsWithIds.put(2131296944,26);
        sViewsWithIds.put(2131297034,27);
        sViewsWithIds.put(2131297757,28);
        sViewsWithIds.put(2131297756,29);
        sViewsWithIds.put(2131297499,30);
        sViewsWithIds.put(2131296898,31);
        sViewsWithIds.put(2131297750,32);
        sViewsWithIds.put(2131297548,33);
        sViewsWithIds.put(2131297217,34);
        // Slots 35 to 38 use ids from a second R class. They feed itemLayout2, itemLayout3,
        // itemLayout5 and backView.
        sViewsWithIds.put(com.rentetix.translator.R.id.ll_account_cancel,35);
        sViewsWithIds.put(com.rentetix.translator.R.id.ll_need_permission,36);
        sViewsWithIds.put(com.rentetix.translator.R.id.ll_privacy_policy,37);
        sViewsWithIds.put(com.rentetix.translator.R.id.iv_profile_back,38);
    }

    /**
     * Any nonzero value means pending. The initial -1 is replaced by 1 once the constructor
     * reaches invalidateAll.
     */
    public long dirtyFlags = -1;

    /**
     * Public entry point: callers pass an inflated root, and mapBindings collects the views before
     * the private constructor runs.
     */
    public PageStateImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 39 slots, one more than the highest index 38.
        this(bindingComponent, root, ViewDataBinding.mapBindings
                (bindingComponent, root, 39,
                        null, sViewsWithIds));
    }

    private PageStateImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positions decide the wiring: slot 19 becomes cardView, slot 4 scrollView, slot 21 adView
        // and slot 33 titleText. The two View parameters take slots 29 and 28, in that order.
        super(bindingComponent, root, (CardView) bindings[19], (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[13], (AppCompatImageView) bindings[18], (AppCompatImageView) bindings[20],
                (AppCompatImageView) bindings[31], (ShapeableImageView) bindings[7], (AppCompatImageView) bindings[26],
                (AppCompatImageView) bindings[22], (AppCompatImageView) bindings[10], (LinearLayout) bindings[27],
                (LinearLayout) bindings[24], (LinearLayout) bindings[25], (LinearLayout) bindings[23],
                (NestedScrollView) bindings[4], (PlaybackSpeedController) bindings[21],
                (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[33], (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[16],
                (View) bindings[29], (View) bindings[28], (LinearLayout) bindings[35],
                (LinearLayout) bindings[36], (LinearLayout) bindings[37], (AppCompatImageView) bindings[38]);

        // Views with an id but no field; the casts only check their types.
        View secondView = (View) bindings[2];
        View thirdView = (View) bindings[3];
        AppCompatImageView fifthImage = (AppCompatImageView) bindings[5];
        AppCompatImageView firstImage = (AppCompatImageView) bindings[1];
        AppCompatImageView eighthImage = (AppCompatImageView) bindings[8];
        AppCompatImageView thirtyFourthImage = (AppCompatImageView) bindings[34];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[30];
        View thirtySecondView = (View) bindings[32];
        View twelfthView = (View) bindings[12];
        ImageView imageView = (ImageView) bindings[15];

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root after its plain tag was cleared, so the binding can be
        // fetched from that view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only once every field is assigned.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this layout, so every call returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, the only pending work is clearing the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
