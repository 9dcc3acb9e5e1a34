/*
 * Wraps a layout of five buttons in a LinearLayout as an OptionButtonsBinding with no variables.
 * mapBindings fills a six-slot array using viewIdMap. The constructor passes slots 4, 5, 1, 2 and
 * 3 in that order to the superclass, then tags the root and schedules a first rebind through
 * invalidateAll. Rebinding only clears dirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;

import databinding.OptionButtonsBinding;

public final class FiveButtonBindingImpl extends OptionButtonsBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    // These keys fill slots 1 to 5. Slot 0 holds the LinearLayout container, so the array size
    // passed to mapBindings is 6.
    viewIdMap.put(2131296435, 1);
    viewIdMap.put(2131296705, 2);
    viewIdMap.put(2131296707, 3);
    viewIdMap.put(2131296425, 4);
    viewIdMap.put(2131296426, 5); }
 

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // No views depend on variables, so clearing the flag is all a rebind does.
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

  public FiveButtonBindingImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 6, null, viewIdMap));
  }

  private FiveButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the field order of OptionButtonsBinding. All five share a type, so a wrong
    // index still compiles and binds the wrong button.
    super(bindingComponent, root, (AppCompatButton) bindings[4]
        ,(AppCompatButton) bindings[5]
        ,(AppCompatButton) bindings[1]
        ,(AppCompatButton) bindings[2]
        ,(AppCompatButton) bindings[3]
    );
    final android.widget.LinearLayout layout = (android.widget.LinearLayout) bindings[0];
    
    layout.setTag(null);
    setRootTag(root);
    // Changes dirtyFlags from its all-ones initial value to 1 and requests a rebind, so
    // hasPendingBindings stays true until executeBindings clears it.
    invalidateAll();
  }

}
