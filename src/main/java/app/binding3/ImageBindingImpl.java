/*
 * Maps a five-slot view array from the inflated layout into ImageBindingBase, with no data
 * variables. viewIdMap assigns slots 1 to 4, slot 0 is a ConstraintLayout, and the constructor
 * passes slots 2, 4 and 1 to the superclass. dirtyFlags alone tracks pending work: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

public final class ImageBindingImpl extends ImageBindingBase  {

  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    viewIdMap.put(2131297499, 1);
    // This key comes from the R.id.back constant and shares the map with the plain numeric keys.
    // It lands in slot 2, which becomes imageView.
    viewIdMap.put(R.id.back, 2);
    viewIdMap.put(2131297217, 3);
    viewIdMap.put(2131296928, 4); }
 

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

  public ImageBindingImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    // Asks mapBindings for five entries, enough for slots 0 through 4.
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 5, null, viewIdMap));
  }

  private ImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[2]
        ,(AppCompatImageView) bindings[4]
        ,(ConstraintLayout) bindings[1]
    );
    // mapped but not kept as a field
    final androidx.appcompat.widget.AppCompatImageView imageView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
    // Slot 0 must hold a ConstraintLayout, or this cast throws ClassCastException during
    // construction.
    final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
