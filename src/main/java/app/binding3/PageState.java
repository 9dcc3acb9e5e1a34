/*
 * Hands callers twenty-eight views of one screen as public final fields. Among them are a scroll
 * view, a card, several rows, text views, image views and two dividers typed as plain View.
 * Nothing is bound by expression. The subclass locates every view, and this constructor stores
 * each one once, so the fields never change after construction.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import ui.widget.PlaybackSpeedController;

public abstract class PageState extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView arrowImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final CardView cardView;
    /**
     * A Material ShapeableImageView, so the view in its slot must be that class or a subclass of
     * it.
     */
    @NonNull
    public final ShapeableImageView photoImage;
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Typed as the ui.widget PlaybackSpeedController, so the view in its slot must be of that
     * class for the subclass cast to pass.
     */
    @NonNull
    public final PlaybackSpeedController adView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView priceText;
    @NonNull
    public final LinearLayout firstRow;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout fourthRow;
    @NonNull
    public final AppCompatTextView nameText;
    /**
     * A plain View, so any view type in its slot is accepted.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final AppCompatImageView thumbnailImage;
    @NonNull
    public final LinearLayout secondRow;
    @NonNull
    public final AppCompatImageView avatarImage;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final LinearLayout thirdRow;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatTextView dateText;
    /**
     * bottomDivider and dividerView are both plain View, told apart only by the slot the subclass
     * passes for each.
     */
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * itemLayout2, itemLayout3, itemLayout5 and backView come last in the constructor as well as
     * here.
     */
    @NonNull
    public final LinearLayout itemLayout2;
    @NonNull
    public final LinearLayout itemLayout3;
    @NonNull
    public final LinearLayout itemLayout5;
    @NonNull
    public final AppCompatImageView backView;

    /**
     * Twenty-eight positional parameters, in an order unlike the field order. With seven
     * AppCompatImageView, seven LinearLayout and six AppCompatTextView parameters, two swapped
     * arguments of one type compile and silently wire the wrong view.
     */
    public PageState(Object _bindingComponent, View _root,
                     CardView cardView, ConstraintLayout contentLayout, ConstraintLayout topLayout,
                     AppCompatImageView avatarImage, AppCompatImageView backImage, AppCompatImageView thumbnailImage,
                     ShapeableImageView photoImage, AppCompatImageView closeImage, AppCompatImageView iconImage,
                     AppCompatImageView arrowImage, LinearLayout firstRow, LinearLayout secondRow,
                     LinearLayout thirdRow, LinearLayout fourthRow, NestedScrollView scrollView,
                     PlaybackSpeedController adView, AppCompatTextView subtitleText, AppCompatTextView titleText,
                     AppCompatTextView priceText, AppCompatTextView nameText, AppCompatTextView descriptionText,
                     AppCompatTextView dateText, View dividerView, View bottomDivider,
                     LinearLayout itemLayout2, LinearLayout itemLayout3, LinearLayout itemLayout5,
                     AppCompatImageView backView) {
        // The 0 tells the base there are no observed local fields.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.topLayout = topLayout;
        this.avatarImage = avatarImage;
        this.backImage = backImage;
        this.thumbnailImage = thumbnailImage;
        this.photoImage = photoImage;
        this.closeImage = closeImage;
        this.iconImage = iconImage;
        this.arrowImage = arrowImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.scrollView = scrollView;
        this.adView = adView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.priceText = priceText;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.bottomDivider = bottomDivider;
        this.itemLayout2 = itemLayout2;
        this.itemLayout3 = itemLayout3;
        this.itemLayout5 = itemLayout5;
        this.backView = backView;
    }
}
