/*
 * Abstract data binding for a pager screen that exposes a ViewPager2 plus icon and text views as
 * final fields. The 0 passed to super reserves no observed-field slots.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatTextView favoriteIcon;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageView moreIcon;

  @NonNull
  public final AppCompatImageView priceText;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final AppCompatTextView shareIcon;

  @NonNull
  public final AppCompatImageView subtitleIcon;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters run in this order: backIcon, closeIcon, favoriteIcon, infoText, moreIcon,
   * priceText, shareIcon, subtitleIcon, titleText, pager. This differs from the field order.
   * PagerBaseBindingImpl passes slots in exactly this order, so reordering here breaks its casts.
   */
  public PagerBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView backIcon, AppCompatImageView closeIcon, AppCompatTextView favoriteIcon,
      AppCompatTextView infoText, AppCompatImageView moreIcon, AppCompatImageView priceText,
      AppCompatTextView shareIcon, AppCompatImageView subtitleIcon, AppCompatTextView titleText,
      ViewPager2 pager) {
    super(_bindingComponent, _root, 0);
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.favoriteIcon = favoriteIcon;
    this.infoText = infoText;
    this.moreIcon = moreIcon;
    this.priceText = priceText;
    this.pager = pager;
    this.shareIcon = shareIcon;
    this.subtitleIcon = subtitleIcon;
    this.titleText = titleText;
  }
}
