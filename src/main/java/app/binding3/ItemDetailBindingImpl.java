/*
 * Binds a layout with a FrameLayout root and six child views looked up by id, with no variables or
 * expressions. sViewsWithIds gives each id a slot from 1 to 6. The public constructor has
 * mapBindings fill a seven-slot array, and the private one casts each slot, clears the root's tag,
 * attaches the binding and calls invalidateAll. mDirtyFlags, read and written under the instance
 * lock, is 1 after invalidateAll and 0 after executeBindings, and it drives hasPendingBindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

/**
 * The base constructor receives only the root, so the six mapped views are used only by the casts
 * below.
 */
public final class ItemDetailBindingImpl extends ItemBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each put's second argument is that id's index in the bindings array; slot 0 stays for the
    // root, so every index must stay below the array size of 7.
    sViewsWithIds.put(2131297576, 1);
    sViewsWithIds.put(2131297574, 2);
    sViewsWithIds.put(2131297689, 3);
    sViewsWithIds.put(2131297575, 4);
    sViewsWithIds.put(2131297758, 5);
    sViewsWithIds.put(2131296917, 6);
  }

  public long mDirtyFlags = -1L;

  public ItemDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 7 = six mapped ids plus the root FrameLayout in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // views not exposed by the binding are only type-checked
    AppCompatImageView iconView = (AppCompatImageView) bindings[6];
    AppCompatTextView firstText = (AppCompatTextView) bindings[2];
    AppCompatTextView secondText = (AppCompatTextView) bindings[4];
    AppCompatTextView thirdText = (AppCompatTextView) bindings[1];
    AppCompatTextView fourthText = (AppCompatTextView) bindings[3];
    View lineView = (View) bindings[5];
    ((FrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings reports true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any non-zero value counts as pending. 1 marks the single pending rebind.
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
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
