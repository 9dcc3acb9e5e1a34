/*
 * Binds a ConstraintLayout-rooted layout with eleven child views looked up by id, none of them
 * driven by variables or expressions. The public constructor has mapBindings fill a twelve-slot
 * array. The private one passes eight children and the root to ViewPagerBindingBase2, casts the
 * other three only to check their types, then clears a tag, attaches the binding and calls
 * invalidateAll. mDirtyFlags is the only state and is touched only under the instance lock.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * Binds this layout with no variables or expressions, so the dirty flag only records that a rebind
 * was requested.
 */
public final class ViewPagerBinding2Impl extends ViewPagerBindingBase2 {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so these
    // indices run from 1 to 11.
    sViewsWithIds.put(2131297062, 1);
    sViewsWithIds.put(2131296419, 2);
    sViewsWithIds.put(2131297055, 3);
    sViewsWithIds.put(2131297058, 4);
    sViewsWithIds.put(2131297059, 5);
    sViewsWithIds.put(2131297057, 6);
    sViewsWithIds.put(2131297061, 7);
    sViewsWithIds.put(2131297054, 8);
    sViewsWithIds.put(2131297056, 9);
    sViewsWithIds.put(2131297060, 10);
    sViewsWithIds.put(2131296346, 11);
  }

  /**
   * All bits set until the constructor's invalidateAll narrows the flag to 1.
   */
  public long mDirtyFlags = -1L;

  public ViewPagerBinding2Impl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 12 is the array size: 11 mapped ids plus the root. A new view needs both a new map entry and
    // a larger count, or its index has no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ViewPagerBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slots 8, 9, 6,
    // 4, 5, 10, 7 and 1 go in that sequence with the root last; a swapped index either fails its
    // cast or binds the wrong view.
    super(bindingComponent, root
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (androidx.viewpager2.widget.ViewPager2) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // views not exposed by the binding are only type-checked
    FrameLayout frame = (FrameLayout) bindings[11];
    View boardView = (View) bindings[2];
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[3];
    // constraintLayout is a field inherited from ViewPagerBindingBase2, since no local by that
    // name exists here; its tag is cleared before setRootTag links the binding to root.
    constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock, which only guards the flag.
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
    // Returns true for any id without storing the value.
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
      // There are no expressions to evaluate, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
}
