/*
 * A data binding for a layout with a FrameLayout root and two text views, cancel and close. It has
 * no variables, so its whole cycle is one dirty flag: the constructor sets it and requests a
 * rebind, and executeBindings clears it without touching a view.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

/**
 * The base class keeps no views. The cancel and close views exist only as constructor locals.
 */
public final class CancelCloseBindingImpl extends FragmentHostBinding  {

  /**
   * Shared by all instances and filled only by the static block.
   */
  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    // Keys are resource ids and values are slots. The highest slot, 2, must stay below the array
    // size of 3.
    viewIdMap.put(R.id.cancel, 1);
    viewIdMap.put(R.id.close, 2); }
 

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    // requestRebind runs outside the lock, after the flag is already set.
    requestRebind();
  }
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The flag is read under the same lock as the writes, so a flag set on another thread is
      // seen.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every id is reported as handled; there is no variable to store.
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No observable fields are tracked, so a field change never schedules a rebind.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

  public CancelCloseBindingImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills three slots: slot 0 holds the root, and the other views go to the slots
    // viewIdMap gives their ids.
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 3, null, viewIdMap));
  }

  private CancelCloseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
    );
    // The casts require an AppCompatTextView at both ids and a FrameLayout root; any other view
    // type throws ClassCastException during construction.
    final androidx.appcompat.widget.AppCompatTextView cancel = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    final androidx.appcompat.widget.AppCompatTextView close = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    final android.widget.FrameLayout rootLayout = (android.widget.FrameLayout) bindings[0];
    
    // The views are mapped first. Only then is the root tag cleared, the binding attached, and the
    // first rebind requested.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
