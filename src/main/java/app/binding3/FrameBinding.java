/*
 * Abstract view binding that holds one FrameLayout, which its constructor passes on to
 * ViewDataBinding with no observed fields.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
   @NonNull
   public final FrameLayout frameLayout;

   public FrameBinding(Object component, View root, FrameLayout frame) {
      super(component, root, 0);
      this.frameLayout = frame;
   }
}
