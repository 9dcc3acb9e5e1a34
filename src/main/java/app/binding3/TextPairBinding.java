/*
 * Abstract binding that holds two text views, filled in by a subclass constructor and registered
 * with no observed fields.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatTextView firstText;
   @NonNull
   public final AppCompatTextView secondText;

   /**
    * Stores the arguments as given; which view counts as first is up to the subclass.
    */
   public TextPairBinding(Object component, View root, AppCompatTextView first, AppCompatTextView second) {
      super(component, root, 0);
      this.firstText = first;
      this.secondText = second;
   }
}
