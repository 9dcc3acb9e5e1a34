/*
 * Binds a list page whose LinearLayout root holds twenty-six mapped views. They include text
 * views, image views, a RecyclerView, a RadioGroup with two RadioButtons, a ConstraintLayout and a
 * plain View. With no variables or observed fields, the binding cycle tracks one dirty flag: the
 * constructor sets it, hasPendingBindings reports it, and executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.pay.honor.R;

public final class ListPageBindingImpl extends ListPageBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Each view id maps to a slot of the twenty-seven-slot bindings array. Slot 0, the root, is
    // not listed. Two entries use R.id constants where the rest use raw numbers, and both forms
    // are looked up the same way.
    viewIds.put(2131297770, 1);
    viewIds.put(2131297499, 2);
    viewIds.put(R.id.back, 3);
    viewIds.put(2131297795, 4);
    viewIds.put(2131297703, 5);
    viewIds.put(2131297628, 6);
    viewIds.put(2131297631, 7);
    viewIds.put(2131297630, 8);
    viewIds.put(2131297627, 9);
    viewIds.put(2131297626, 10);
    viewIds.put(2131297629, 11);
    viewIds.put(R.id.recycler_view, 12);
    viewIds.put(2131297311, 13);
    viewIds.put(2131297269, 14);
    viewIds.put(2131297268, 15);
    viewIds.put(2131296941, 16);
    viewIds.put(2131297644, 17);
    viewIds.put(2131297643, 18);
    viewIds.put(2131297645, 19);
    viewIds.put(2131296943, 20);
    viewIds.put(2131297648, 21);
    viewIds.put(2131297647, 22);
    viewIds.put(2131297649, 23);
    viewIds.put(2131297624, 24);
    viewIds.put(2131297577, 25);
    viewIds.put(2131296918, 26);
  }

  public ListPageBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The count 27 is the highest slot, 26, plus one. Adding a view needs both a new table entry
    // and a larger count.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 27, null, viewIds));
  }

  // Receives the views mapped from the layout.
  private ListPageBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view);
    // Each cast checks the slot's view type, so if the layout changes a view's class, construction
    // fails here with a ClassCastException.
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[3];
    AppCompatImageView appCompatImageView1 = (AppCompatImageView) bindings[26];
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) bindings[16];
    AppCompatImageView appCompatImageView3 = (AppCompatImageView) bindings[20];
    RadioButton radioButton = (RadioButton) bindings[15];
    RadioButton radioButton1 = (RadioButton) bindings[14];
    RecyclerView recyclerView = (RecyclerView) bindings[12];
    RadioGroup radioGroup = (RadioGroup) bindings[13];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[2];
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[25];
    AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[24];
    AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[10];
    AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[9];
    AppCompatTextView appCompatTextView4 = (AppCompatTextView) bindings[6];
    AppCompatTextView appCompatTextView5 = (AppCompatTextView) bindings[11];
    AppCompatTextView appCompatTextView6 = (AppCompatTextView) bindings[8];
    AppCompatTextView appCompatTextView7 = (AppCompatTextView) bindings[7];
    AppCompatTextView appCompatTextView8 = (AppCompatTextView) bindings[18];
    AppCompatTextView appCompatTextView9 = (AppCompatTextView) bindings[17];
    AppCompatTextView appCompatTextView10 = (AppCompatTextView) bindings[19];
    AppCompatTextView appCompatTextView11 = (AppCompatTextView) bindings[22];
    AppCompatTextView appCompatTextView12 = (AppCompatTextView) bindings[21];
    AppCompatTextView appCompatTextView13 = (AppCompatTextView) bindings[23];
    AppCompatTextView appCompatTextView14 = (AppCompatTextView) bindings[5];
    View view1 = (View) bindings[1];
    AppCompatTextView appCompatTextView15 = (AppCompatTextView) bindings[4];
    LinearLayout linearLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker that mapBindings reads. setRootTag then stores
    // this binding on the root so it can be found from the view.
    linearLayout.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and requests a rebind. With no variables, that rebind only resets
    // the flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 1L is the only flag value this binding sets.
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
