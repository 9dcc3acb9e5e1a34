/*
 * Builds an ImageTextBindingBase from a ten-slot view array that mapBindings fills using
 * viewIdMap. The constructor routes slots 3, 8, 9 and 7 to the four image fields, slots 5 and 6 to
 * the texts, and slot 1 to divider. It then clears the tag on the ConstraintLayout in slot 0 and
 * schedules a first rebind. No variables exist, so a rebind only resets dirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

public final class ImageTextBindingImpl extends ImageTextBindingBase  {

  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    // Nine keys fill slots 1 to 9, with R.id.back at slot 3, which becomes imageView. Together
    // with slot 0 this gives the 10 passed to mapBindings.
    viewIdMap.put(2131297770, 1);
    viewIdMap.put(2131297499, 2);
    viewIdMap.put(R.id.back, 3);
    viewIdMap.put(2131297217, 4);
    viewIdMap.put(2131297671, 5);
    viewIdMap.put(2131297687, 6);
    viewIdMap.put(2131296951, 7);
    viewIdMap.put(2131296921, 8);
    viewIdMap.put(2131296933, 9); }
 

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

  public ImageTextBindingImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 10, null, viewIdMap));
  }

  private ImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[3]
        ,(AppCompatImageView) bindings[8]
        ,(AppCompatImageView) bindings[9]
        ,(AppCompatImageView) bindings[7]
        ,(AppCompatTextView) bindings[5]
        ,(AppCompatTextView) bindings[6]
        ,(View) bindings[1]
    );
    // views that are mapped but not kept as fields
    final androidx.appcompat.widget.AppCompatImageView imageView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    // Like slot 4 above, slot 2 is cast but not stored. A view of another type there still throws
    // ClassCastException during construction.
    final androidx.constraintlayout.widget.ConstraintLayout innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    final androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    
    constraintLayout.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial dirtyFlags with 1 and requests a rebind.
    invalidateAll();
  }

}
