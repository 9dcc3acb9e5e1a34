/*
 * Holds the views of a screen whose root is a ConstraintLayout: a ViewPager2 with a banner
 * indicator and two arrow images, a list, a check box and a title. A caller builds it by passing
 * already-found views to the constructor. getRoot returns the root layout, and no lookup or
 * inflation happens here.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.banner.indictor.BannerIndicator;

public final class PayFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final BannerIndicator indicator;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final LinearLayout listContainer;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The parameter order is not the field order: the ViewPager2 comes second, and the two
     * ImageViews are left then right. Swapping same-typed arguments compiles but swaps the arrows.
     */
    public PayFragmentBinding(@NonNull ConstraintLayout rootView2, @NonNull ViewPager2 viewPager2, @NonNull BannerIndicator bannerIndicator, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = rootView2;
        this.indicator = bannerIndicator;
        this.leftArrow = imageView;
        this.recyclerView = recyclerView2;
        this.rightArrow = imageView2;
        this.checkBox = appCompatCheckBox;
        this.viewPager = viewPager2;
        this.listContainer = linearLayout;
        this.titleText = appCompatTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the ConstraintLayout passed first to the constructor, which is what callers
        // attach to the screen.
        return this.rootLayout;
    }
}
