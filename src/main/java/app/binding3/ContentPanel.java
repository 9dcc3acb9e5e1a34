/*
 * Holds final references to the views of one inflated layout, plus two nested bindings, titleBar
 * and layoutFail, which ContentPanelImpl fills in. ContentPanelImpl maps the root view into a slot
 * array, casts each slot and passes the results to the constructor in parameter order, and the
 * constructor copies each one into the matching field. All binding behaviour lives in the
 * subclass: dirty flags, rebinds and passing calls on to the included layouts.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ContentPanel extends ViewDataBinding {

  /**
   * Holds a binding for an included layout, not a view; ContentPanelImpl registers it as a
   * contained binding and passes invalidation, pending checks, execution and the lifecycle owner
   * on to it.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final ConstraintLayout layout4;

  @NonNull
  public final ConstraintLayout layout5;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AppCompatImageView printText;

  @NonNull
  public final AppCompatImageView checkText;

  @NonNull
  public final LottieAnimationView pdfView;

  @NonNull
  public final LottieAnimationView successAnimation;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageView favoriteButton;

  @NonNull
  public final LottieAnimationView pulseAnimation;

  @NonNull
  public final LottieAnimationView checkAnimation;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView textTwo;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final ConstraintLayout layout6;

  @NonNull
  public final ConstraintLayout overlayLayout;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  /**
   * ContentPanelImpl passes slot 0 here, which is the root view of the layout; its tag is cleared
   * after mapping.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout layoutButton;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatTextView hbText;

  @NonNull
  public final AppCompatTextView petHosKindTxt;

  @NonNull
  public final AppCompatTextView priceDel;

  @NonNull
  public final AppCompatTextView textPet;

  /**
   * Receives slot 1, the container whose included layouts fill titleBar (slot 3) and layoutFail
   * (slot 2).
   */
  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final ConstraintLayout layoutErr;

  /**
   * The second included binding; it is local field 1 in ContentPanelImpl's onFieldChange, so a
   * change it reports sets dirty bit 2.
   */
  @NonNull
  public final ItemHeaderBinding layoutFail;

  /**
   * Arguments are matched by position only, so this order must match the casts in
   * ContentPanelImpl's constructor. Swapping two parameters of the same type, such as two
   * ConstraintLayouts, still compiles but binds the wrong views.
   */
  public ContentPanel(Object _bindingComponent, View _root,
      TitleBarBinding titleBar, ConstraintLayout contentLayout,
      CardView cardView, ConstraintLayout layout3, AppCompatEditText editText,
      ConstraintLayout layout4, ConstraintLayout layout5, ConstraintLayout innerLayout,
      RecyclerView recyclerView, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatImageView backButton, AppCompatTextView priceText,
      AppCompatImageView shareButton, ImageView avatarImage, AppCompatImageView printText,
      AppCompatImageView checkText,
      LottieAnimationView pdfView, LottieAnimationView successAnimation, AppCompatTextView countText,
      AppCompatTextView nameText, AppCompatImageView iconImage, AppCompatImageView favoriteButton,
      LottieAnimationView pulseAnimation, LottieAnimationView checkAnimation,
      LinearLayout linearLayout, AppCompatTextView textTwo,
      AppCompatTextView textView, ConstraintLayout layout6, ConstraintLayout overlayLayout,
      View dividerView, ConstraintLayout layoutHeader, ConstraintLayout bottomSheet,
      ConstraintLayout layoutButton, AppCompatTextView duration, AppCompatTextView hbText,
      AppCompatTextView petHosKindTxt, AppCompatTextView priceDel, AppCompatTextView textPet,
      ConstraintLayout layoutDetail, ConstraintLayout layoutErr, ItemHeaderBinding layoutFail) {
    // two observed local fields: the two included bindings
    super(_bindingComponent, _root, 2);
    // Each field is final and assigned only here, so the references fixed at construction stay the
    // same for the life of the binding.
    this.titleBar = titleBar;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.layout3 = layout3;
    this.editText = editText;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.innerLayout = innerLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backButton = backButton;
    this.priceText = priceText;
    this.shareButton = shareButton;
    this.avatarImage = avatarImage;
    this.printText = printText;
    this.checkText = checkText;
    this.pdfView = pdfView;
    this.successAnimation = successAnimation;
    this.countText = countText;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.favoriteButton = favoriteButton;
    this.pulseAnimation = pulseAnimation;
    this.checkAnimation = checkAnimation;
    this.linearLayout = linearLayout;
    this.textTwo = textTwo;
    this.textView = textView;
    this.layout6 = layout6;
    this.overlayLayout = overlayLayout;
    this.dividerView = dividerView;
    this.layoutHeader = layoutHeader;
    this.bottomSheet = bottomSheet;
    this.layoutButton = layoutButton;
    this.duration = duration;
    this.hbText = hbText;
    this.petHosKindTxt = petHosKindTxt;
    this.priceDel = priceDel;
    this.textPet = textPet;
    this.layoutDetail = layoutDetail;
    this.layoutErr = layoutErr;
    this.layoutFail = layoutFail;
  }
}
