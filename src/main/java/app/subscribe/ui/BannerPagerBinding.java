package app.subscribe.ui;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for the banner pager page: back, close, share and menu images, avatar, tab group, title
 * and index texts, and a ViewPager2, all under a ConstraintLayout root. The fields are final and
 * set once in the constructor.
 */
public final class BannerPagerBinding implements ViewBinding {

    public final AppCompatImageView backImage;

    public final ShapeableImageView avatarImage;

    public final AppCompatImageView closeImage;

    public final AppCompatImageView shareImage;

    public final AppCompatImageView menuImage;

    public final RadioGroup tabGroup;

    public final AppCompatTextView titleText;

    public final AppCompatTextView indexText;

    public final ConstraintLayout root;

    public final ViewPager2 pager;

    /**
     * The four AppCompatImageView arguments can be swapped without a compile error, so callers
     * must pass them in this exact parameter order.
     */
    public BannerPagerBinding(ConstraintLayout root, AppCompatImageView backImage,
            ShapeableImageView avatarImage, AppCompatImageView closeImage,
            AppCompatImageView shareImage, AppCompatImageView menuImage, RadioGroup tabGroup,
            AppCompatTextView titleText, AppCompatTextView indexText, ViewPager2 pager) {
        this.root = root;
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.closeImage = closeImage;
        this.shareImage = shareImage;
        this.menuImage = menuImage;
        this.tabGroup = tabGroup;
        this.titleText = titleText;
        this.indexText = indexText;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
