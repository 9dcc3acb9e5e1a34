/*
 * Binds a 37-view layout by asking ViewDataBinding.mapBindings to fill an array of views, then
 * passing selected slots into the HomeBinding constructor. The layout declares no variables, so
 * the dirty flag only tracks whether a rebind was requested, and executeBindings does nothing but
 * clear it. All flag reads and writes lock this instance.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.pay.R;

import ui.widget.PlaybackSpeedController;

public final class LayoutBinding2131493069 extends HomeBinding {
   @Nullable
   public static final SparseIntArray viewIndexMap;
   /**
    * Set to -1 during construction, 1 after invalidateAll and 0 after executeBindings; any nonzero
    * value means a rebind is pending.
    */
   public long dirtyFlags;

   public LayoutBinding2131493069(@NonNull View view, @Nullable DataBindingComponent component) {
      // 37 is the array length, one more than the highest mapped slot (36), so every index from 0
      // to 36 is valid.
      this(component, view, ViewDataBinding.mapBindings(component, view, 37, null, viewIndexMap));
   }

   private LayoutBinding2131493069(DataBindingComponent component, View view, Object[] bindings) {
      // The argument order must match the HomeBinding constructor's parameter order; for example,
      // slot 4, the view with R.id.scrollView, arrives as the NestedScrollView.
      super(
         component,
         view,
         (CardView)bindings[20],
         (AppCompatImageView)bindings[32],
         (ConstraintLayout)bindings[6],
         (ConstraintLayout)bindings[13],
         (AppCompatImageView)bindings[19],
         (AppCompatImageView)bindings[21],
         (AppCompatImageView)bindings[33],
         (ShapeableImageView)bindings[7],
         (AppCompatImageView)bindings[27],
         (AppCompatImageView)bindings[23],
         (AppCompatImageView)bindings[10],
         (LinearLayout)bindings[28],
         (LinearLayout)bindings[25],
         (LinearLayout)bindings[26],
         (LinearLayout)bindings[24],
         (NestedScrollView)bindings[4],
          (PlaybackSpeedController)bindings[22],
         (AppCompatTextView)bindings[15],
         (AppCompatTextView)bindings[35],
         (AppCompatTextView)bindings[11],
         (AppCompatTextView)bindings[9],
         (AppCompatTextView)bindings[18],
         (AppCompatTextView)bindings[17],
         (View)bindings[30],
         (View)bindings[29]
      );
      this.dirtyFlags = -1L;
      ((ConstraintLayout)bindings[0]).setTag(null);
      // Links the root view to this binding so the data binding library can find the binding from
      // the view.
      this.setRootTag(view);
      // Must run last: it sets the flag to 1 and schedules the first executeBindings after all
      // fields are assigned.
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

      // requestRebind is called outside the lock, so scheduling never runs while this instance is
      // locked.
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // There are no observable fields, so no change ever triggers a rebind.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object value) {
      // Reports success for every variable ID, although no value is stored.
      return true;
   }

   static {
      // Built once when the class loads, before any constructor can pass the map to mapBindings.
      SparseIntArray map = new SparseIntArray();
      viewIndexMap = map;
      map.put(2131296887, 1);
      viewIndexMap.put(2131296509, 2);
      viewIndexMap.put(2131296512, 3);
      viewIndexMap.put(R.id.scrollView, 4);
      viewIndexMap.put(2131296849, 5);
      viewIndexMap.put(2131296508, 6);
      viewIndexMap.put(2131296940, 7);
      viewIndexMap.put(2131296950, 8);
      viewIndexMap.put(2131297642, 9);
      viewIndexMap.put(2131296964, 10);
      viewIndexMap.put(2131297641, 11);
      viewIndexMap.put(2131297758, 12);
      viewIndexMap.put(2131296511, 13);
      viewIndexMap.put(2131296966, 14);
      viewIndexMap.put(2131297617, 15);
      viewIndexMap.put(2131297823, 16);
      viewIndexMap.put(2131297709, 17);
      viewIndexMap.put(2131297695, 18);
      viewIndexMap.put(2131296886, 19);
      viewIndexMap.put(2131296343, 20);
      viewIndexMap.put(2131296914, 21);
      viewIndexMap.put(2131297348, 22);
      viewIndexMap.put(2131296906, 23);
      viewIndexMap.put(2131297033, 24);
      viewIndexMap.put(2131297036, 25);
      viewIndexMap.put(2131297040, 26);
      viewIndexMap.put(2131296944, 27);
      viewIndexMap.put(2131297034, 28);
      viewIndexMap.put(2131297757, 29);
      viewIndexMap.put(2131297756, 30);
      viewIndexMap.put(2131297499, 31);
      viewIndexMap.put(com.tools.pay.honor.R.id.back, 32);
      viewIndexMap.put(2131296898, 33);
      viewIndexMap.put(2131297750, 34);
      viewIndexMap.put(2131297548, 35);
      viewIndexMap.put(2131297217, 36);
   }
}
