/*
 * Builds the concrete ContentContainerBinding by collecting thirteen views plus the root through
 * mapBindings, and exposes only the root container. Its one piece of state is mDirtyFlags.
 * invalidateAll sets it and requestRebind has the library call executeBindings, which clears it.
 * hasPendingBindings reports which side of that cycle the binding is on.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import ui.widget.FontTextView;

public final class ContentContainerBindingImpl extends ContentContainerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131296506, 1);
    sViewsWithIds.put(2131297612, 2);
    sViewsWithIds.put(2131297611, 3);
    sViewsWithIds.put(2131297610, 4);
    sViewsWithIds.put(2131297184, 5);
    sViewsWithIds.put(2131297550, 6);
    sViewsWithIds.put(2131296410, 7);
    sViewsWithIds.put(2131297609, 8);
    sViewsWithIds.put(2131297134, 9);
    sViewsWithIds.put(2131297767, 10);
    sViewsWithIds.put(2131297638, 11);
    sViewsWithIds.put(2131296863, 12);
    sViewsWithIds.put(2131296864, 13);
  }

  public long mDirtyFlags = -1L;

  public ContentContainerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 14 must be one more than the highest slot (13), so adding an entry to sViewsWithIds
    // means raising this count too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ContentContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    // views not exposed by the binding are only type-checked
    View dividerView = (View) bindings[7];
    // A slot whose id is not found stays null and its cast passes; a view of another type throws
    // ClassCastException during construction.
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[1];
    AppCompatImageView iconView = (AppCompatImageView) bindings[12];
    Group group = (Group) bindings[13];
    FontTextView firstFontText = (FontTextView) bindings[9];
    View separatorView = (View) bindings[5];
    AppCompatTextView firstText = (AppCompatTextView) bindings[8];
    FontTextView secondFontText = (FontTextView) bindings[4];
    FontTextView thirdFontText = (FontTextView) bindings[3];
    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
    AppCompatTextView thirdText = (AppCompatTextView) bindings[6];
    AppCompatTextView fourthText = (AppCompatTextView) bindings[11];
    View footerView = (View) bindings[10];
    super.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    // Every access to mDirtyFlags holds this object's monitor, so a value set on one thread is
    // seen by the others.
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
    // No variables exist, so binding only clears the flag, and hasPendingBindings turns false
    // until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
