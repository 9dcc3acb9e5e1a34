/*
 * Inflates the renewal manager layout and resolves each child view by id once, so the screen's
 * code reads fields instead of searching the view tree again. inflate is the entry point; the
 * constructor only stores what it receives, in its own parameter order.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of activity_renewal_manager (RenewalManagerActivity): back, tab-marker and menu images, avatar, tab group, title
 * and index texts, and a ViewPager2, all under a ConstraintLayout root. The fields are final and
 * set once in the constructor.
 */
public final class BannerPagerBinding implements ViewBinding {

    public final AppCompatImageView backImage;

    public final ShapeableImageView avatarImage;

    /**
     * Each field takes the view whose id matches its name, for example ivRenewalTopLeft from
     * R.id.ivRenewalTopLeft and backImage from R.id.back_image.
     */
    public final AppCompatImageView ivRenewalTopLeft;

    public final AppCompatImageView ivRenewalTopRight;

    public final AppCompatImageView menuImage;

    public final RadioGroup tabGroup;

    public final AppCompatTextView titleText;

    public final AppCompatTextView indexText;

    public final ConstraintLayout root;

    public final ViewPager2 pager;

    public BannerPagerBinding(ConstraintLayout root, AppCompatImageView backImage,
            ShapeableImageView avatarImage, AppCompatImageView ivRenewalTopLeft,
            AppCompatImageView ivRenewalTopRight, AppCompatImageView menuImage, RadioGroup tabGroup,
            AppCompatTextView titleText, AppCompatTextView indexText, ViewPager2 pager) {
        this.root = root;
        this.backImage = backImage;
        this.avatarImage = avatarImage;
        this.ivRenewalTopLeft = ivRenewalTopLeft;
        this.ivRenewalTopRight = ivRenewalTopRight;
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

    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied until the caller
     * attaches it. A missing id yields a null field rather than an error, and a root that is not a
     * ConstraintLayout throws ClassCastException at the cast.
     */
    public static BannerPagerBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_renewal_manager, null, false);
        return new BannerPagerBinding((ConstraintLayout) root, root.findViewById(R.id.back_image),
                root.findViewById(R.id.avatar_image), root.findViewById(R.id.ivRenewalTopLeft),
                root.findViewById(R.id.ivRenewalTopRight), root.findViewById(R.id.menu_image),
                root.findViewById(R.id.tab_group), root.findViewById(R.id.title_text),
                root.findViewById(R.id.index_text), root.findViewById(R.id.pager));
    }
}
