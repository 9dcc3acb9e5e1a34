/*
 * Stores the root and the banner image exactly as given, with no lookup, so the caller supplies
 * both from the inflated layout; getRoot() returns that root.
 */
package app.subscribe.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for layout_sub_banner_item: the banner image under a ConstraintLayout root.
 */
public final class LayoutSubBannerItemBinding implements ViewBinding {

    public final AppCompatImageView bannerImage;

    public final ConstraintLayout root;

    public LayoutSubBannerItemBinding(ConstraintLayout root, AppCompatImageView bannerImage) {
        this.root = root;
        this.bannerImage = bannerImage;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
