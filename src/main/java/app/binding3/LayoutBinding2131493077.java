/*
 * Binds an 11-view layout for RefreshListBinding: mapBindings fills the slots, the constructor
 * hands six of them to the parent, and a dirty flag marks pending rebinds. With no variables,
 * executeBindings only resets the flag, and all flag access locks this instance.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tools.pay.honor.R;

public final class LayoutBinding2131493077 extends RefreshListBinding {
   @Nullable
   public static final SparseIntArray viewIndexMap;
   public long dirtyFlags;

   public LayoutBinding2131493077(@NonNull View view, @Nullable DataBindingComponent component) {
      // 11 slots: slot 0 is the root ConstraintLayout, and slots 1 to 10 come from viewIndexMap.
      this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, viewIndexMap));
   }

   private LayoutBinding2131493077(DataBindingComponent component, View view, Object[] bindings) {
      // Passes slots 3, 5, 8, 6, 7 and 2 as image, title, content, refresh, list and
      // rootContainer. rootLayout is therefore the slot 2 ConstraintLayout, not the slot 0 root
      // view.
      super(
         component,
         view,
         (AppCompatImageView)bindings[3],
         (AppCompatTextView)bindings[5],
         (ConstraintLayout)bindings[8],
         (SmartRefreshLayout)bindings[6],
         (RecyclerView)bindings[7],
         (ConstraintLayout)bindings[2]
      );
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      // Runs after setRootTag so the first scheduled rebind finds the binding attached; it moves
      // the flag from -1 to 1.
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      // Only clears the flag, because this layout has no expressions to evaluate.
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
      // Slot numbers here must match the indexes the constructor casts, so slot 3 (R.id.back) must
      // be an AppCompatImageView.
      map.put(2131297770, 1);
      viewIndexMap.put(2131297499, 2);
      viewIndexMap.put(R.id.back, 3);
      viewIndexMap.put(2131297217, 4);
      viewIndexMap.put(2131296513, 5);
      viewIndexMap.put(2131297281, 6);
      viewIndexMap.put(2131297321, 7);
      viewIndexMap.put(2131296538, 8);
      viewIndexMap.put(2131296927, 9);
      viewIndexMap.put(2131297598, 10);
   }
}
