/*
 * Binds LayoutBinding's layout, which includes one nested ContentBinding, and forwards
 * invalidation, pending checks, the lifecycle owner and execution to it. mapBindings builds a
 * ten-slot array from both the id table and the include table. The private constructor passes
 * eight slots to the superclass in its parameter order and registers the nested binding as
 * contained. Bit 0x2 comes from invalidateAll and bit 0x1 from a change in the nested binding.
 * executeBindings clears both bits, then runs the nested binding's pending work.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class LayoutBindingImpl extends LayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIds;

  public long dirtyFlags = -1L;

  static {
    // Ten slots match the count given to mapBindings. The include entry says the view in slot 0
    // holds one included layout, which lands in slot 1 as a binding, not a view.
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    includedLayouts.setIncludes(0, 
        new String[] {"veohu"},
        new int[] {1},
        new int[] {2131493152});
    viewIds = new SparseIntArray();
    // Slots 2 to 9 come from view ids. Slot 0 is the root and slot 1 is the include, so neither
    // appears here.
    viewIds.put(2131296466, 2);
    viewIds.put(2131296465, 3);
    viewIds.put(2131296441, 4);
    viewIds.put(2131296444, 5);
    viewIds.put(2131296445, 6);
    viewIds.put(2131296447, 7);
    viewIds.put(2131296448, 8);
    viewIds.put(2131297401, 9);
  }
  public LayoutBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, includedLayouts, viewIds));
  }

  // Receives the views mapped from the layout.
  private LayoutBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot order follows LayoutBinding's constructor: 4 avatarIcon, 5 rightIcon, 7 footerText, 8
    // headerText, 3 leftIcon, 2 container, 1 toolbarBinding and 9 divider.
    super(bindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[3],
        (ConstraintLayout) bindings[2], (ContentBinding) bindings[1]
        , (View) bindings[9]);
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[6];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    // Makes the included binding a child of this one, so its rebind requests run through this
    // binding.
    setContainedBinding(this.toolbarBinding);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    // The nested binding is invalidated too, so a full rebind also refreshes it.
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the nested binding counts as pending here, even when this binding's own
    // flags are clear.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so the nested binding's observers follow the same lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included toolbarBinding, the one slot reserved by LayoutBinding's
        // constructor.
        return onChangeToolbarBinding((ContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbarBinding(ContentBinding ToolbarBinding, int fieldId) {
    // field id 0 stands for every field of the included binding
    if (fieldId == 0) {
      synchronized(this) {
          // Sets bit 0x1, separate from the 0x2 that invalidateAll sets. For example, after
          // invalidateAll and a nested change, the flags read 0x3.
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    // Other field ids leave the flags unchanged and return false, so no rebind is requested.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // Runs after the flags are cleared, so the nested binding executes its pending work within the
    // same pass.
    executeBindingsOn(toolbarBinding);
  }
}
