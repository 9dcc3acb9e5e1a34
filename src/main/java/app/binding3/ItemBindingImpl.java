/*
 * Concrete binding for ItemBinding. It maps the title and subtitle views into a three-slot array
 * and hands them to the superclass. It then clears the FrameLayout root's tag, stores itself on
 * the root and starts dirty. With no variables, executeBindings only clears the dirty flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemBindingImpl extends ItemBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIds.put(2131297711, 1);
    viewIds.put(2131297710, 2);
  }

  public ItemBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIds));
  }

  // Receives the views mapped from the layout.
  private ItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot 2 goes to subtitleView and slot 1 to titleView, matching the order of ItemBinding's
    // constructor parameters rather than the order the ids are listed above.
    super(bindingComponent, view, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
    FrameLayout frameLayout = (FrameLayout) bindings[0];
    frameLayout.setTag(null);
    setRootTag(view);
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
      // Any nonzero value counts as pending, including the initial -1 before invalidateAll runs.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change ever reports a need to rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
