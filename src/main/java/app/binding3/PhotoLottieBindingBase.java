/*
 * Abstract binding holding an image view, a PhotoView, a LottieAnimationView, a ConstraintLayout
 * and a LinearLayoutCompat as final fields. Its constructor assigns them once in parameter order,
 * and PhotoLottieBindingImpl supplies them from slots 1 to 5 of its mapped view array.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PhotoLottieBindingBase extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
  public final com.github.chrisbanes.photoview.PhotoView photoView;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linearLayout;

    public PhotoLottieBindingBase(Object component, View contentView, androidx.appcompat.widget.AppCompatImageView imageView,com.github.chrisbanes.photoview.PhotoView photoView,com.airbnb.lottie.LottieAnimationView lottieView,androidx.constraintlayout.widget.ConstraintLayout rootLayout,androidx.appcompat.widget.LinearLayoutCompat linearLayout) {
        // Passes zero local fields, so ViewDataBinding registers no observable data for this
        // binding.
        super(component, contentView, 0);
        this.imageView = imageView;
        this.photoView = photoView;
        this.lottieView = lottieView;
        this.rootLayout = rootLayout;
        this.linearLayout = linearLayout;
    }

}
