/*
 * Binds a layout whose ConstraintLayout root holds one other mapped view, a FragmentContainerView,
 * and has no variables or observed fields. The public constructor asks ViewDataBinding.mapBindings
 * for a two-slot array. The private constructor casts the slots, tags the root and calls
 * invalidateAll, which sets the dirty flag so the next executeBindings only resets it to zero.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class EmptyViewBindingImpl extends EmptyViewBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1L;

  static {
    // Maps the view id to slot 1 of the bindings array. Slot 0 is always the root, so it needs no
    // entry.
    viewIds.put(2131297408, 1);
  }

  public EmptyViewBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
  }

  // Receives the views mapped from the layout.
  private EmptyViewBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view);
    FragmentContainerView fragmentContainerView = (FragmentContainerView) bindings[1];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the marker that mapBindings reads. setRootTag then stores
    // this binding on the root view so it can be found from the view.
    constraintLayout.setTag(null);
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
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
