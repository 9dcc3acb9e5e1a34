/*
 * Fills PhotoLottieBindingBase from a six-slot view array built by mapBindings with viewIdMap.
 * Slots 1 to 5 map straight onto the superclass parameters in order. Slot 0, a FrameLayout, only
 * has its tag cleared before setRootTag and invalidateAll run. With no variables, a rebind does
 * nothing but reset dirtyFlags to 0.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoLottieBindingImpl extends PhotoLottieBindingBase  {

  @Nullable
  public static final android.util.SparseIntArray viewIdMap= new android.util.SparseIntArray();

  static { 
    // Keys map to slots 1 to 5 in the same order the superclass constructor takes its views,
    // imageView first and linearLayout last.
    viewIdMap.put(2131296443, 1);
    viewIdMap.put(2131296452, 2);
    viewIdMap.put(2131296459, 3);
    viewIdMap.put(2131296986, 4);
    viewIdMap.put(2131297306, 5); }
 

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
    // Nothing observable is registered, so field changes never trigger a rebind.
    return false;
  }

    // non-zero while a rebind is pending
    public long dirtyFlags = 0xffffffffffffffffL;

  public PhotoLottieBindingImpl(@NonNull View contentView, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, contentView, mapBindings(bindingComponent, contentView, 6, null, viewIdMap));
  }

  private PhotoLottieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1]
        ,(PhotoView) bindings[2]
        ,(LottieAnimationView) bindings[3]
        ,(ConstraintLayout) bindings[4]
        ,(LinearLayoutCompat) bindings[5]
    );
    // Slot 0 must be a FrameLayout, unlike the ConstraintLayout rootLayout field in slot 4, or
    // this cast throws ClassCastException.
    final android.widget.FrameLayout layout = (android.widget.FrameLayout) bindings[0];
    
    layout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
