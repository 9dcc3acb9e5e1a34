package app.subscribe.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.widget.HomeRedLottieView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the profile section under a ConstraintLayout root. It holds the action and bottom
 * layouts, the card and avatar, the name, bio, level, score, rank, money, date and remark texts, a
 * selection checkbox, a list, and a red lottie view. The fields are final and set once in the
 * constructor.
 */
public final class ProfileSectionBinding implements ViewBinding {
    public final LinearLayoutCompat actionsLayout;

    public final AppCompatImageView arrowImage;

    public final AppCompatTextView bioText;

    public final AppCompatImageView badgeImage;

    public final LinearLayoutCompat bottomLayout;

    public final CardView cardView;

    public final ShapeableImageView avatarImage;

    public final AppCompatTextView dateText;

    public final AppCompatTextView extraText;

    public final AppCompatTextView hintText;

    public final AppCompatCheckBox selectCheckBox;

    public final AppCompatTextView levelText;

    public final RecyclerView listView;

    public final AppCompatTextView moneyText;

    public final AppCompatImageView moreImage;

    public final AppCompatTextView nameText;

    public final HomeRedLottieView redLottieView;

    public final ConstraintLayout root;
    public final AppCompatTextView remarkText;
    public final ConstraintLayout footerLayout;

    public final AppCompatTextView rankText;

    public final AppCompatTextView scoreText;

    public final AppCompatTextView actionText;

    public final AppCompatImageView shareImage;
    public final AppCompatTextView tagText;

    /**
     * Arguments arrive in a different order from the field declarations, and many share the same
     * type. A swapped argument compiles but binds the wrong view, so callers must follow this
     * exact parameter order.
     */
    public ProfileSectionBinding(ConstraintLayout root, LinearLayoutCompat actionsLayout,
            AppCompatTextView nameText, AppCompatCheckBox selectCheckBox, CardView cardView,
            ShapeableImageView avatarImage, AppCompatTextView bioText,
            HomeRedLottieView redLottieView, AppCompatImageView badgeImage, RecyclerView listView,
            AppCompatImageView arrowImage, AppCompatTextView levelText,
            AppCompatTextView scoreText, AppCompatTextView rankText, AppCompatTextView tagText,
            ConstraintLayout footerLayout, AppCompatTextView moneyText,
            AppCompatTextView dateText, AppCompatTextView remarkText, AppCompatImageView moreImage,
            AppCompatTextView hintText, AppCompatTextView actionText, AppCompatTextView extraText,
            AppCompatImageView shareImage, LinearLayoutCompat bottomLayout) {
        this.root = root;
        this.actionsLayout = actionsLayout;
        this.nameText = nameText;
        this.selectCheckBox = selectCheckBox;
        this.cardView = cardView;
        this.avatarImage = avatarImage;
        this.bioText = bioText;
        this.redLottieView = redLottieView;
        this.badgeImage = badgeImage;
        this.listView = listView;
        this.arrowImage = arrowImage;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.tagText = tagText;
        this.footerLayout = footerLayout;
        this.moneyText = moneyText;
        this.dateText = dateText;
        this.remarkText = remarkText;
        this.moreImage = moreImage;
        this.hintText = hintText;
        this.actionText = actionText;
        this.extraText = extraText;
        this.shareImage = shareImage;
        this.bottomLayout = bottomLayout;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
