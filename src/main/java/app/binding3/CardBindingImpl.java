/*
 * Concrete binding for the card layout. A static id table tells the library's view mapper which
 * array slot each id-bearing view fills. The private constructor casts those slots and passes the
 * root layout to CardBinding. The layout has no variables and no observed fields, so binding work
 * is only setting and clearing one dirty-flag word.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.widget.FontTextView;

public final class CardBindingImpl extends CardBinding {
    /**
     * Keys are layout view ids and values are slot indexes in the bindings array. Ids fill slots 1
     * to 15 and slot 0 is left for the root, which is why mapBindings is asked for 16 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296506, 1);
        sViewsWithIds.put(2131297612, 2);
        sViewsWithIds.put(2131297651, 3);
        sViewsWithIds.put(2131297611, 4);
        sViewsWithIds.put(2131297610, 5);
        sViewsWithIds.put(2131297613, 6);
        sViewsWithIds.put(2131297184, 7);
        sViewsWithIds.put(2131297550, 8);
        sViewsWithIds.put(2131296410, 9);
        sViewsWithIds.put(2131297609, 10);
        sViewsWithIds.put(2131297134, 11);
        sViewsWithIds.put(2131297767, 12);
        sViewsWithIds.put(2131297638, 13);
        sViewsWithIds.put(2131296863, 14);
        sViewsWithIds.put(2131296864, 15);
    }

    public CardBindingImpl(@NonNull View _root , @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the views under _root and fills a 16-entry array. An id missing from
        // the tree leaves its slot null, and the casts below let null through.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 16, null, sViewsWithIds));
    }

    private CardBindingImpl(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        super(bindingComponent, _root,
            (ConstraintLayout) bindings[0]);
        // The remaining views are only type-checked; the base class keeps no reference to them.
        View viewAt9 = (View) bindings[9];
        ConstraintLayout layoutAt1 = (ConstraintLayout) bindings[1];
        AppCompatImageView imageAt14 = (AppCompatImageView) bindings[14];
        Group groupAt15 = (Group) bindings[15];
        FontTextView fontTextAt11 = (FontTextView) bindings[11];
        View viewAt7 = (View) bindings[7];
        AppCompatTextView textAt10 = (AppCompatTextView) bindings[10];
        FontTextView fontTextAt5 = (FontTextView) bindings[5];
        FontTextView fontTextAt4 = (FontTextView) bindings[4];
        AppCompatTextView textAt2 = (AppCompatTextView) bindings[2];
        FontTextView fontTextAt6 = (FontTextView) bindings[6];
        AppCompatTextView textAt8 = (AppCompatTextView) bindings[8];
        AppCompatTextView textAt13 = (AppCompatTextView) bindings[13];
        FontTextView fontTextAt3 = (FontTextView) bindings[3];
        View viewAt12 = (View) bindings[12];
        // Clears the tag the mapper used to recognise the root view; setRootTag then records this
        // binding on the root so it can be looked up from the view later.
        this.cardLayout.setTag(null);
        setRootTag(_root);
        // The field initializer has already set mDirtyFlags to all ones. This call narrows it to 1
        // and schedules the first rebind.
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
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is written; clearing the flags is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
