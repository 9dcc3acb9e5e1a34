/*
 * Binds a layout to VoiceBinding with no data variables and no views passed to the superclass.
 * mapBindings fills a two-slot array: slot 1 comes from the single viewIdMap entry and is cast to
 * FrameLayout, and slot 0 is cast to ConstraintLayout and has its tag cleared. The constructor
 * then attaches this binding to root and calls invalidateAll, whose rebind only clears dirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class VoiceBindingImpl extends VoiceBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    // This is the only key, mapped to slot 1, so mapBindings needs 2 entries counting slot 0.
    viewIdMap.put(2131297378, 1); }
 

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

  public VoiceBindingImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 2, null, viewIdMap));
  }

  private VoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
    );
    // Both casts run even though neither view is stored, so a different view type in either slot
    // throws ClassCastException.
    final android.widget.FrameLayout voiceContent = (android.widget.FrameLayout) bindings[1];
    final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
