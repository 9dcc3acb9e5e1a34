/*
 * Binds a layout rooted at a FrameLayout with six other mapped views: an image view, four text
 * views and a plain View. mapBindings fills a seven-slot array that the private constructor casts
 * slot by slot. With no variables or observed fields, the rebind cycle only sets and clears one
 * dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FragmentHostBindingImpl extends FragmentHostBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Each entry maps a view id to a slot in the seven-slot bindings array. Slots 1 to 6 come from
    // here, and slot 0 is the root.
    viewIds.put(2131297576, 1);
    viewIds.put(2131297574, 2);
    viewIds.put(2131297689, 3);
    viewIds.put(2131297575, 4);
    viewIds.put(2131297758, 5);
    viewIds.put(2131296917, 6);
  }

  public FragmentHostBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The count 7 is the highest slot, 6, plus one. A new view needs both a table entry and a
    // larger count.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewIds));
  }

  // Receives the views mapped from the layout.
  private FragmentHostBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view);
    // Each cast checks the slot's view type, so a layout whose view class differs fails here with
    // a ClassCastException.
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[6];
    AppCompatTextView appCompatTextView = (AppCompatTextView) bindings[2];
    AppCompatTextView appCompatTextView1 = (AppCompatTextView) bindings[4];
    AppCompatTextView appCompatTextView2 = (AppCompatTextView) bindings[1];
    AppCompatTextView appCompatTextView3 = (AppCompatTextView) bindings[3];
    View view1 = (View) bindings[5];
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and requests a rebind. hasPendingBindings stays true until
    // executeBindings resets the flag.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
