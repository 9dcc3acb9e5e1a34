/*
 * Abstract binding that holds three views, two image views and a ConstraintLayout, as final fields
 * set once by its constructor. ImageBindingImpl supplies them from its mapped view array.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public ImageBindingBase(Object component, View contentView, androidx.appcompat.widget.AppCompatImageView imageView,androidx.appcompat.widget.AppCompatImageView imageView2,androidx.constraintlayout.widget.ConstraintLayout constraintLayout) {
        // The 0 tells ViewDataBinding there are no observable local fields to track.
        super(component, contentView, 0);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.constraintLayout = constraintLayout;
    }

}
