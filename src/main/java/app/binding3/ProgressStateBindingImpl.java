/*
 * Concrete ProgressStateBinding that fills eleven slots with mapBindings and passes seven of them
 * up as fields. It casts the other three, plus the root, to check their types. mDirtyFlags alone
 * records whether a rebind is pending, and executeBindings only clears it because no variables
 * exist.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.pay.honor.R;

public final class ProgressStateBindingImpl extends ProgressStateBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131297770, 1);
    sViewsWithIds.put(2131297499, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(2131297674, 4);
    sViewsWithIds.put(2131297686, 5);
    sViewsWithIds.put(2131297217, 6);
    sViewsWithIds.put(2131296622, 7);
    sViewsWithIds.put(com.google.android.material.R.id.barrier, 8);
    sViewsWithIds.put(2131296618, 9);
    sViewsWithIds.put(2131296617, 10);
  }

  public long mDirtyFlags = -1L;

  public ProgressStateBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 11 is one more than the highest slot, 10, in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ProgressStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: icon comes from slot 3, progressBar from slot 10 and
    // divider from slot 1.
    super(bindingComponent, root
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.ProgressBar) bindings[10]
      , (android.widget.FrameLayout) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (android.view.View) bindings[1]
      );
    // views not exposed by the binding are only type-checked
    Barrier barrier = (Barrier) bindings[8];
    AppCompatImageView sideIcon = (AppCompatImageView) bindings[6];
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Comes after the root ConstraintLayout in slot 0 has its tag cleared; that root is cast but
    // never kept as a field.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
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
      mDirtyFlags = 0;
    }
  }
}
