/*
 * Connects a 59-slot view tree to ContentPanel and keeps its two included layouts in step with it.
 * mapBindings fills the slots from sViewsWithIds and from sIncludes, which puts the two included
 * bindings in slots 2 and 3 inside the container at slot 1. The constructor casts the slots into
 * the parent's fields, registers the included bindings as contained, then calls invalidateAll.
 * mDirtyFlags uses bit 1 for a titleBar change, bit 2 for a layoutFail change and bit 4 for a full
 * invalidation. Invalidation, the pending check, execution and the lifecycle owner are each passed
 * on to both included bindings.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class ContentPanelImpl extends ContentPanel {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 59 matches the slot count given to mapBindings. setIncludes(1, ...) says the view at slot 1
    // contains two included layouts, with each name, target slot (2, 3) and layout id paired by
    // array position.
    sIncludes = new ViewDataBinding.IncludedLayouts(59);
    sIncludes.setIncludes(1, 
            new String[] {"dewdq", "ouocu"},
            new int[] {2,3},
            new int[] {2131492941,2131493085});
    // Keys are view ids and values are slots 4 through 58, each used once, which leaves 0 to 3 for
    // the root, the include container and the two included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296795, 4);
    sViewsWithIds.put(2131296796, 5);
    sViewsWithIds.put(2131296799, 6);
    sViewsWithIds.put(2131296775, 7);
    sViewsWithIds.put(2131296776, 8);
    sViewsWithIds.put(2131296764, 9);
    sViewsWithIds.put(2131296774, 10);
    sViewsWithIds.put(2131296808, 11);
    sViewsWithIds.put(2131296809, 12);
    sViewsWithIds.put(2131296763, 13);
    sViewsWithIds.put(2131296773, 14);
    sViewsWithIds.put(2131296762, 15);
    sViewsWithIds.put(2131296811, 16);
    sViewsWithIds.put(2131296812, 17);
    sViewsWithIds.put(2131296760, 18);
    sViewsWithIds.put(2131296803, 19);
    sViewsWithIds.put(2131296804, 20);
    sViewsWithIds.put(2131296770, 21);
    sViewsWithIds.put(2131296771, 22);
    sViewsWithIds.put(2131296790, 23);
    sViewsWithIds.put(2131296778, 24);
    sViewsWithIds.put(2131296779, 25);
    sViewsWithIds.put(2131296782, 26);
    sViewsWithIds.put(2131296783, 27);
    sViewsWithIds.put(2131296780, 28);
    sViewsWithIds.put(2131296781, 29);
    sViewsWithIds.put(2131296777, 30);
    sViewsWithIds.put(2131296784, 31);
    sViewsWithIds.put(2131296785, 32);
    sViewsWithIds.put(2131296792, 33);
    sViewsWithIds.put(2131296791, 34);
    sViewsWithIds.put(2131296788, 35);
    sViewsWithIds.put(2131296789, 36);
    sViewsWithIds.put(2131296787, 37);
    sViewsWithIds.put(2131296786, 38);
    sViewsWithIds.put(2131296800, 39);
    sViewsWithIds.put(2131296801, 40);
    sViewsWithIds.put(2131296772, 41);
    sViewsWithIds.put(2131296765, 42);
    sViewsWithIds.put(2131296798, 43);
    sViewsWithIds.put(2131296810, 44);
    sViewsWithIds.put(2131296759, 45);
    sViewsWithIds.put(2131296802, 46);
    sViewsWithIds.put(2131296822, 47);
    sViewsWithIds.put(2131296813, 48);
    sViewsWithIds.put(2131296794, 49);
    sViewsWithIds.put(2131296807, 50);
    sViewsWithIds.put(2131296761, 51);
    sViewsWithIds.put(2131296805, 52);
    sViewsWithIds.put(2131296793, 53);
    sViewsWithIds.put(2131296806, 54);
    sViewsWithIds.put(2131296766, 55);
    sViewsWithIds.put(2131296768, 56);
    sViewsWithIds.put(2131296769, 57);
    sViewsWithIds.put(2131296767, 58);
  }

  /**
   * Starts at -1 with all bits set, so the binding is pending until the constructor's
   * invalidateAll sets it to 4.
   */
  public long mDirtyFlags = -1;

  public ContentPanelImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      // sIncludes and sViewsWithIds must describe the inflated layout. A slot that mapBindings
      // does not find stays null, and the private constructor then passes that null into a
      // @NonNull field.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
  }

  private ContentPanelImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots go to the parent constructor by position; for example, bindings[3] becomes titleBar
      // and bindings[2] becomes layoutFail, matching the target slots set in sIncludes.
      super(bindingComponent, root,
              (TitleBarBinding) bindings[3],
              (ConstraintLayout) bindings[45],
              (CardView) bindings[18],
              (ConstraintLayout) bindings[51],
              (AppCompatEditText) bindings[15],
              (ConstraintLayout) bindings[13],
              (ConstraintLayout) bindings[42],
              (ConstraintLayout) bindings[55],
              (RecyclerView) bindings[58],
              (AppCompatTextView) bindings[57],
              (AppCompatTextView) bindings[21],
              (AppCompatImageView) bindings[22],
              (AppCompatTextView) bindings[14],
              (AppCompatImageView) bindings[10],
              (ImageView) bindings[7],
              (AppCompatImageView) bindings[8],
              (AppCompatImageView) bindings[30],
              (LottieAnimationView) bindings[28],
              (LottieAnimationView) bindings[29],
              (AppCompatTextView) bindings[26],
              (AppCompatTextView) bindings[27],
              (AppCompatImageView) bindings[38],
              (AppCompatImageView) bindings[37],
              (LottieAnimationView) bindings[35],
              (LottieAnimationView) bindings[36],
              (LinearLayout) bindings[23],
              (AppCompatTextView) bindings[34],
              (AppCompatTextView) bindings[33],
              (ConstraintLayout) bindings[53],
              (ConstraintLayout) bindings[49],
              (View) bindings[4],
              (ConstraintLayout) bindings[0],
              (ConstraintLayout) bindings[43],
              (ConstraintLayout) bindings[39],
              (AppCompatTextView) bindings[20],
              (AppCompatTextView) bindings[11],
              (AppCompatTextView) bindings[12],
              (AppCompatTextView) bindings[16],
              (AppCompatTextView) bindings[17],
              (ConstraintLayout) bindings[1],
              (ConstraintLayout) bindings[47],
              (ItemHeaderBinding) bindings[2]);
      // Links each included binding to this one as its containing binding; both links must exist
      // before invalidateAll runs further down.
      setContainedBinding(this.titleBar);
      // Clears the tags on the root (slot 0) and on the include container (slot 1) once mapping
      // has read them.
      this.layoutHeader.setTag(null);
      this.layoutDetail.setTag(null);
      setContainedBinding(this.layoutFail);
      setRootTag(root);
      invalidateAll();
  }

  /**
   * Only fieldId 0 sets bit 1. For example, with flags at 4 a change makes them 4 | 1 = 5, and the
   * true result lets the base class schedule a rebind.
   */
  private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 1;
              return true;
          }
      }
      return false;
  }

  // marks the included layoutFail binding as dirty
  public final boolean onChangeLayoutFail(int fieldId) {
      // Works like onChangeTitleBar but sets bit 2 instead; for example, flags at 5 become 7.
      if (fieldId == 0) {
          synchronized(this) {
                  mDirtyFlags |= 2;
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  // also invalidates the included layouts
  @Override
  public final void invalidateAll() {
      synchronized(this) {
              // Assigning instead of OR-ing replaces any pending bits 1 and 2 with bit 4. Both
              // included bindings are invalidated before requestRebind, so their own pending state
              // is already set when the rebind runs.
              mDirtyFlags = 0x4L;
      }
      layoutFail.invalidateAll();
      titleBar.invalidateAll();
      requestRebind();
  }

  // return true if the binding is dirty.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is routed to titleBar handling and 1 to layoutFail; any other id returns
      // false and leaves the flags unchanged.
      switch (localFieldId) {
          case 0 :
              return onChangeTitleBar((TitleBarBinding) object, fieldId);
          case 1 :
              return onChangeLayoutFail(fieldId);
      }
      return false;
  }

  @Override
  public final boolean hasPendingBindings() {
      // Checks this binding first, then layoutFail, then titleBar; if any one of them is pending,
      // the whole binding counts as pending.
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      if (layoutFail.hasPendingBindings()) {
          return true;
      }
      if (titleBar.hasPendingBindings()) {
          return true;
      }
      return false;
  }

  @Override
  public final void executeBindings() {
      synchronized(this) {
          // The flags are cleared before the included bindings run, so a change reported while
          // they execute sets a fresh bit and shows as pending again instead of being lost.
          mDirtyFlags = 0;
      }
      // Runs each included binding's pending work in a fixed order, layoutFail before titleBar.
      ViewDataBinding.executeBindingsOn(layoutFail);
      ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      // The included bindings are separate ViewDataBinding objects that each hold their own
      // lifecycle owner, so the owner must be set on both as well as on this one.
      super.setLifecycleOwner(lifecycleOwner);
      layoutFail.setLifecycleOwner(lifecycleOwner);
      titleBar.setLifecycleOwner(lifecycleOwner);
  }
}
