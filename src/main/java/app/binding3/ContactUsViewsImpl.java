/*
 * Binds a layout that holds a back image, a refresh layout around a RecyclerView, several
 * ConstraintLayouts and a text view. The layout has no variables or observed fields, so the only
 * binding work is keeping the dirty flag. The public constructor has mapBindings walk the root
 * view into an 18-slot array, and the private constructor casts chosen slots into the fields of
 * ContactUsViews. invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether that clearing has happened yet.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import views.ContactUsViews;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tools.pay.honor.R;

public final class ContactUsViewsImpl extends ContactUsViews {
  /**
   * Maps each view id key (R.id.back is one of them) to the slot in the bindings array where
   * mapBindings stores that view; slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297770, 1);
    sViewsWithIds.put(2131297499, 2);
    sViewsWithIds.put(R.id.back, 3);
    sViewsWithIds.put(2131297281, 4);
    sViewsWithIds.put(2131297320, 5);
    sViewsWithIds.put(2131296413, 6);
    sViewsWithIds.put(2131296412, 7);
    sViewsWithIds.put(2131296414, 8);
    sViewsWithIds.put(2131296415, 9);
    sViewsWithIds.put(2131296496, 10);
    sViewsWithIds.put(2131296927, 11);
    sViewsWithIds.put(2131297598, 12);
    sViewsWithIds.put(2131296499, 13);
    sViewsWithIds.put(2131296936, 14);
    sViewsWithIds.put(2131297633, 15);
    sViewsWithIds.put(2131297634, 16);
    sViewsWithIds.put(2131296433, 17);
  }

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to 1; it is read and written under synchronized(this).
   */
  public long mDirtyFlags = -1;

  public ContactUsViewsImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // 18 is the slot count, one more than the highest slot in sViewsWithIds (17); null means the
      // layout has no included layouts.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }

  private ContactUsViewsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root,
              (AppCompatImageView) bindings[3],
              (ConstraintLayout) bindings[6],
              (AppCompatTextView) bindings[17],
              (ConstraintLayout) bindings[10],
              (ConstraintLayout) bindings[13],
              (SmartRefreshLayout) bindings[4],
              (RecyclerView) bindings[5]);
      ((ConstraintLayout) bindings[0]).setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable as handled but does not store it.
      return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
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
  public final void executeBindings() {
      synchronized(this) {
          mDirtyFlags = 0;
      }
  }
}
