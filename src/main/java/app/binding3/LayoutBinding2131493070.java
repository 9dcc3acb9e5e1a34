/*
 * Binds a layout whose root is an array of views rather than a single view. It fills three slots
 * from layout tags and one ID, passes two text views to TextPairBinding and leaves the binding
 * dirty until executeBindings clears the flag.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LayoutBinding2131493070 extends TextPairBinding {
   @Nullable
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   public LayoutBinding2131493070(@Nullable DataBindingComponent component, @NonNull View[] views) {
      // Three slots: 0 and 1 come from tagged views and 2 from the single entry in viewIndexMap.
      this(component, views, ViewDataBinding.mapBindings(component, views, 3, null, viewIndexMap));
   }

   private LayoutBinding2131493070(DataBindingComponent component, View[] views, Object[] bindings) {
      // The order is crossed: slot 2, found by ID, becomes firstText, and slot 0 becomes
      // secondText.
      super(component, views[0], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[0]);
      this.dirtyFlags = -1L;
      ((FrameLayout)bindings[1]).setTag(null);
      this.secondText.setTag(null);
      // The whole array is registered, so any of the root views leads back to this binding.
      this.setRootTag(views);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      return true;
   }

   static {
      SparseIntArray map = new SparseIntArray();
      viewIndexMap = map;
      // Only slot 2 is found by ID; the other slots depend on tags in the layout.
      map.put(2131297593, 2);
   }
}
