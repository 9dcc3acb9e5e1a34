/*
 * Concrete binding for PagerBaseBinding. It maps thirteen views under a ConstraintLayout root into
 * a fourteen-slot array and passes ten of them to the superclass. It casts the StatusBar, inner
 * layout and one image view into locals. No variables exist, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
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
import androidx.viewpager2.widget.ViewPager2;

import com.base.subscribe.widget.StatusBar;

public final class PagerBaseBindingImpl extends PagerBaseBinding {
  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Slots 1 to 13 come from these ids. Slot 0 is the root.
    viewIds.put(2131297400, 1);
    viewIds.put(2131297755, 2);
    viewIds.put(2131296462, 3);
    viewIds.put(2131296453, 4);
    viewIds.put(2131296454, 5);
    viewIds.put(2131296455, 6);
    viewIds.put(2131296463, 7);
    viewIds.put(2131296464, 8);
    viewIds.put(2131296895, 9);
    viewIds.put(2131297521, 10);
    viewIds.put(2131296905, 11);
    viewIds.put(2131297304, 12);
    viewIds.put(2131297305, 13);
  }

  public PagerBaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, viewIds));
  }

  // Receives the views mapped from the layout.
  private PagerBaseBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot order follows PagerBaseBinding's parameters: 4 backIcon, 5 closeIcon, 7 favoriteIcon, 8
    // infoText, 9 moreIcon, 11 priceText, 12 shareIcon, 13 subtitleIcon, 10 titleText and 2 pager.
    super(bindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[9],
        (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[13],
        (AppCompatTextView) bindings[10], (ViewPager2) bindings[2]
        );
    // Slots 6, 3 and 1 are cast into locals, which checks their types. A layout with another class
    // in those slots fails here with a ClassCastException.
    AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[6];
    ConstraintLayout innerLayout = (ConstraintLayout) bindings[3];
    StatusBar statusBar = (StatusBar) bindings[1];
    ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
    constraintLayout.setTag(null);
    setRootTag(view);
    // Marks the binding dirty and requests a rebind. hasPendingBindings stays true until
    // executeBindings resets the flag to 0.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
    // No observed fields exist, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
