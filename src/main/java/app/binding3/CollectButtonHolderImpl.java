/*
 * Binds a fixed set of child views from one inflated layout to the fields of CollectButtonHolder,
 * with no data variables. The public constructor calls mapBindings with viewIdMap to fill an
 * eleven-slot array, then hands the typed views to the superclass constructor. dirtyFlags is the
 * only mutable state: invalidateAll sets it and asks for a rebind, and executeBindings clears it
 * without touching any view.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.CollectButtonHolder;

import com.airbnb.lottie.LottieAnimationView;

public final class CollectButtonHolderImpl extends CollectButtonHolder  {

  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    // Each key maps to a slot in the array mapBindings builds. Slot 0 is not listed and is read as
    // the root. The largest slot is 10, which is why the constructor asks for 11 entries.
    viewIdMap.put(2131296522, 1);
    viewIdMap.put(2131296531, 2);
    viewIdMap.put(2131296528, 3);
    viewIdMap.put(2131296532, 4);
    viewIdMap.put(2131296529, 5);
    viewIdMap.put(2131296525, 6);
    viewIdMap.put(2131296524, 7);
    viewIdMap.put(2131296523, 8);
    viewIdMap.put(2131296527, 9);
    viewIdMap.put(2131296526, 10); }
 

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
    // This runs after the lock is released. The flag is already 1, so hasPendingBindings reports
    // true until executeBindings runs.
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
    // Returns true for any id and value, null included, and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to act on.
    return false;
  }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

  public CollectButtonHolderImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 11, null, viewIdMap));
  }

  private CollectButtonHolderImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots by field: backButton 1, collectButton to openButton from 8, 7 and 6, loadingView 10,
    // animationView 9, srcText 2, dstText 4. The root in slot 0 becomes rootLayout.
    super(bindingComponent, root, (AppCompatImageView) bindings[1]
        ,(AppCompatImageView) bindings[8]
        ,(AppCompatImageView) bindings[7]
        ,(AppCompatImageView) bindings[6]
        ,(LottieAnimationView) bindings[10]
        ,(LottieAnimationView) bindings[9]
        ,(ConstraintLayout) bindings[0]
        ,(AppCompatTextView) bindings[2]
        ,(AppCompatTextView) bindings[4]
    );
    // views that are mapped but not kept as fields
    final android.view.View boundView3 = (android.view.View) bindings[3];
    final android.view.View boundView5 = (android.view.View) bindings[5];
    
    // rootLayout is the inherited field holding slot 0, the root. Its tag is cleared after
    // mapping and before setRootTag.
    rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
