/*
 * Fills an ActivityPushDetailBinding from an eight-slot view array that mapBindings builds with
 * viewIdMap. Slots 2, 0, 7, 6 and 5 go to the superclass constructor in its parameter order. Slots
 * 1, 3 and 4 are cast but kept only as locals. Afterwards the inherited rootLayout loses its tag,
 * the root gets this binding, and invalidateAll schedules a rebind that only clears dirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import databinding.ActivityPushDetailBinding;

public final class ItemImageBindingImpl extends ActivityPushDetailBinding  {

  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    // Keys fill slots 1 through 7. Slot 0 is the container passed second to the superclass, so
    // mapBindings is asked for 8 entries.
    viewIdMap.put(2131297101, 1);
    viewIdMap.put(2131297102, 2);
    viewIdMap.put(2131297104, 3);
    viewIdMap.put(2131296880, 4);
    viewIdMap.put(2131297107, 5);
    viewIdMap.put(2131297106, 6);
    viewIdMap.put(2131297105, 7); }
 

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
    // Accepts any variable id and returns true without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

  public ItemImageBindingImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 8, null, viewIdMap));
  }

  private ItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[2]
        ,(ConstraintLayout) bindings[0]
        ,(AppCompatTextView) bindings[7]
        ,(AppCompatTextView) bindings[6]
        ,(AppCompatTextView) bindings[5]
    );
    // views that are mapped but not kept as fields
    final androidx.appcompat.widget.AppCompatImageView imageView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    final androidx.constraintlayout.widget.ConstraintLayout innerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    final androidx.appcompat.widget.AppCompatTextView subtitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    
    // rootLayout is a superclass field. Its tag is cleared after mapBindings has used the tree and
    // before setRootTag stores this binding on root.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
