/*
 * An abstract data-binding base that holds nine view references: four image buttons, two Lottie
 * animation views, a constraint-layout root and two text views. Its constructor hands the
 * component and root view to ViewDataBinding and stores each view in a public final field, so
 * callers read the views directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Nine views assigned once, in parameter order. The subclass decides which mapped slot feeds each
 * one.
 */
public abstract class CollectButtonHolder extends ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView collectButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView copyButton;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView openButton;
  /**
   * loadingView and animationView share a type, so swapping the fifth and sixth constructor
   * arguments would still compile but exchange the two views.
   */
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingView;
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView animationView;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  /**
   * srcText and dstText face the same risk in the eighth and ninth argument positions.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView srcText;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView dstText;

    public CollectButtonHolder(Object component, View contentView, androidx.appcompat.widget.AppCompatImageView backButton,androidx.appcompat.widget.AppCompatImageView collectButton,androidx.appcompat.widget.AppCompatImageView copyButton,androidx.appcompat.widget.AppCompatImageView openButton,com.airbnb.lottie.LottieAnimationView loadingView,com.airbnb.lottie.LottieAnimationView animationView,androidx.constraintlayout.widget.ConstraintLayout rootLayout,androidx.appcompat.widget.AppCompatTextView srcText,androidx.appcompat.widget.AppCompatTextView dstText) {
        // Zero observed local fields. onFieldChange in the subclass likewise never reports a
        // change.
        super(component, contentView, 0);
        // Because every field is final, these assignments are the only writes to them, so the
        // views are fixed for the binding's lifetime.
        this.backButton = backButton;
        this.collectButton = collectButton;
        this.copyButton = copyButton;
        this.openButton = openButton;
        this.loadingView = loadingView;
        this.animationView = animationView;
        this.rootLayout = rootLayout;
        this.srcText = srcText;
        this.dstText = dstText;
    }

}
