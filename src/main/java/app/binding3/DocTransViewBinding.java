/*
 * Gives typed access to the views of one inflated layout, among them a RecyclerView, a
 * LottieAnimationView, a ProgressBar, and several image, text and layout views. A subclass maps
 * the layout and passes each view to the constructor, which copies them into final fields in
 * parameter order. No dirty flags, variables or included bindings are handled at this level.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Thirty-one view references. The 0 passed to super declares no observed local fields, so no field
 * change is routed to a subclass.
 */
public abstract class DocTransViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView headerText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatImageView shareButton;

  @NonNull
  public final AppCompatImageView refreshButton;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView retryText;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView messageText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView statusText;

  /**
   * resetButton and chooseButton are AppCompatTextViews, not buttons, so only text-view methods
   * apply to them.
   */
  @NonNull
  public final AppCompatTextView resetButton;

  @NonNull
  public final AppCompatTextView chooseButton;

  @NonNull
  public final ConstraintLayout uploadGroup;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView sourceLanguageText;

  /**
   * Despite its name, this field is an AppCompatImageView, not a text view.
   */
  @NonNull
  public final AppCompatImageView swapLanguageText;

  @NonNull
  public final AppCompatTextView targetLanguageText;

  @NonNull
  public final AppCompatTextView openSettingsText;

  /**
   * Despite its name, this field is a ConstraintLayout, not a RecyclerView.
   */
  @NonNull
  public final ConstraintLayout historyList;

  /**
   * A separate field from emptyText; each one refers to its own AppCompatTextView.
   */
  @NonNull
  public final AppCompatTextView emptyView;

  @NonNull
  public final LinearLayout progressGroup;

  @NonNull
  public final AppCompatTextView tipView;

  /**
   * The subclass supplies arguments by position only, so the parameter order must match the order
   * of its casts. Swapping two parameters of the same type, such as two AppCompatTextViews, still
   * compiles but binds the wrong views.
   */
  public DocTransViewBinding(Object _bindingComponent, View _root,
      AppCompatImageView closeButton, AppCompatTextView headerText, AppCompatTextView subtitleText,
      ConstraintLayout contentLayout, AppCompatImageView imageView, AppCompatImageView logoImage,
      AppCompatImageView shareButton, AppCompatImageView refreshButton, LinearLayout buttonRow,
      LottieAnimationView loadingAnimation, RecyclerView itemList, AppCompatTextView emptyText,
      AppCompatTextView errorText, AppCompatTextView retryText, AppCompatTextView actionText,
      AppCompatTextView messageText, ProgressBar progressBar, View dividerView,
      AppCompatTextView statusText, AppCompatTextView resetButton, AppCompatTextView chooseButton, ConstraintLayout uploadGroup, AppCompatTextView cancelView,
      AppCompatTextView sourceLanguageText, AppCompatImageView swapLanguageText, AppCompatTextView targetLanguageText, AppCompatTextView openSettingsText, ConstraintLayout historyList,
      AppCompatTextView emptyView, LinearLayout progressGroup, AppCompatTextView tipView) {
    super(_bindingComponent, _root, 0);
    // Each field is final and set only here, so the references fixed at construction stay the same
    // for the life of the binding.
    this.closeButton = closeButton;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.logoImage = logoImage;
    this.shareButton = shareButton;
    this.refreshButton = refreshButton;
    this.buttonRow = buttonRow;
    this.loadingAnimation = loadingAnimation;
    this.itemList = itemList;
    this.emptyText = emptyText;
    this.errorText = errorText;
    this.retryText = retryText;
    this.actionText = actionText;
    this.messageText = messageText;
    this.progressBar = progressBar;
    this.dividerView = dividerView;
    this.statusText = statusText;
    this.resetButton = resetButton;
    this.chooseButton = chooseButton;
    this.uploadGroup = uploadGroup;
    this.cancelView = cancelView;
    this.sourceLanguageText = sourceLanguageText;
    this.swapLanguageText = swapLanguageText;
    this.targetLanguageText = targetLanguageText;
    this.openSettingsText = openSettingsText;
    this.historyList = historyList;
    this.emptyView = emptyView;
    this.progressGroup = progressGroup;
    this.tipView = tipView;
  }
}
