package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Nine views assigned once, in parameter order. The subclass decides which mapped slot feeds each
 * one.
 */
public abstract class CollectButtonHolder extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView2;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView3;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imageView4;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView2;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;

    public CollectButtonHolder(Object component, View contentView, androidx.appcompat.widget.AppCompatImageView imageView,androidx.appcompat.widget.AppCompatImageView imageView2,androidx.appcompat.widget.AppCompatImageView imageView3,androidx.appcompat.widget.AppCompatImageView imageView4,com.airbnb.lottie.LottieAnimationView lottieView,com.airbnb.lottie.LottieAnimationView lottieView2,androidx.constraintlayout.widget.ConstraintLayout constraintLayout,androidx.appcompat.widget.AppCompatTextView titleText,androidx.appcompat.widget.AppCompatTextView subtitleText) {
        // Zero observed local fields. onFieldChange in the subclass likewise never reports a
        // change.
        super(component, contentView, 0);
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.lottieView = lottieView;
        this.lottieView2 = lottieView2;
        this.constraintLayout = constraintLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
