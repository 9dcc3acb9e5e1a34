/*
 * Inflates the multi-product purchase page and resolves its 32 child views by id once, so
 * MultiProductFragment and its timer callback reach them as fields. The constructor stores what
 * inflate finds in a fixed positional order. Field names differ from the ids, so the id noted on
 * each field is the way to tell which view it holds.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.base.subscribe.R;
import com.base.subscribe.widget.SubLottieView;
import com.base.subscribe.widget.banner.indictor.BannerIndicator;

public final class MainPageBinding implements ViewBinding {
    /**
     * Bound to R.id.cbProtocol.
     */
    public final AppCompatCheckBox agreeCheckBox;

    /**
     * Bound to R.id.dotsIndicator.
     */
    public final BannerIndicator bannerIndicator;

    /**
     * Bound to R.id.ivNetworkError.
     */
    public final AppCompatImageView backImage;

    /**
     * Bound to R.id.rbGap; a plain View, not a RadioButton.
     */
    public final View bottomDivider;

    /**
     * Bound to R.id.contentBox.
     */
    public final ConstraintLayout bottomLayout;

    /**
     * Bound to R.id.tvSubFeatureTitle.
     */
    public final AppCompatTextView buyText;

    /**
     * Bound to R.id.back. PayCountDownCallback shows it on finish only when showCloseIcon is true.
     */
    public final AppCompatImageView closeButton;

    /**
     * Bound to R.id.animArea.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Bound to R.id.tvRenewalHint.
     */
    public final AppCompatTextView discountText;

    /**
     * Bound to R.id.mask.
     */
    public final View dividerView;

    /**
     * Bound to R.id.referHeightView.
     */
    public final View emptyView;

    /**
     * Bound to R.id.vipMultipleTvCloseTimer. PayCountDownCallback writes the seconds here and
     * hides it when the timer ends.
     */
    public final AppCompatTextView footerText;

    /**
     * The four RadioButton fields take the rb ids from inflate's list in alphabetical order:
     * firstRadio gets the first and fourthRadio the last. rbGap goes to bottomDivider instead.
     */
    public final RadioButton fourthRadio;

    /**
     * Bound to R.id.networkErrorBox.
     */
    public final ConstraintLayout headerLayout;

    public final RadioButton firstRadio;

    /**
     * Bound to R.id.tvProBadge.
     */
    public final AppCompatImageView iconImage;

    /**
     * Bound to R.id.recyclerView.
     */
    public final RecyclerView itemList;

    /**
     * Bound to R.id.mult_product_line.
     */
    public final View lineView;

    /**
     * Bound to R.id.tvBottomBtn.
     */
    public final SubLottieView lottieView;

    /**
     * Bound to R.id.viewStatus.
     */
    public final View maskView;

    /**
     * Bound to R.id.productArea.
     */
    public final LinearLayout optionsLayout;

    /**
     * Bound to R.id.tvSubFeatureDescribe.
     */
    public final AppCompatTextView originalPriceText;

    /**
     * Bound to R.id.viewPager2.
     */
    public final ViewPager2 pager;

    /**
     * Bound to R.id.rgPayWay.
     */
    public final RadioGroup tabGroup;

    /**
     * Bound to R.id.btTopScript.
     */
    public final AppCompatTextView titleText;

    /**
     * Bound to R.id.tvVipInstructions.
     */
    public final AppCompatTextView tipText;

    /**
     * Bound to R.id.pageBackground.
     */
    public final View overlayView;

    /**
     * Bound to R.id.tvProtocol.
     */
    public final AppCompatTextView priceText;

    /**
     * Bound to R.id.mult_product_shadow.
     */
    public final View shadowView;

    public final RadioButton secondRadio;

    /**
     * Bound to R.id.tvNetworkTry.
     */
    public final AppCompatTextView subtitleText;

    public final RadioButton thirdRadio;

    public final ConstraintLayout root;

    /**
     * Parameters follow inflate's id order, not the field order above, so a direct caller must
     * match this signature.
     */
    public MainPageBinding(ConstraintLayout root, ConstraintLayout contentLayout,
            AppCompatImageView closeButton, AppCompatTextView titleText,
            AppCompatCheckBox agreeCheckBox, ConstraintLayout bottomLayout,
            BannerIndicator bannerIndicator, AppCompatImageView backImage, View dividerView,
            ConstraintLayout headerLayout, View overlayView, LinearLayout optionsLayout,
            RadioButton firstRadio, View bottomDivider, RadioButton secondRadio,
            RadioButton thirdRadio, RadioButton fourthRadio, RecyclerView itemList, View emptyView,
            View shadowView, RadioGroup tabGroup, View lineView, SubLottieView lottieView,
            AppCompatTextView subtitleText, AppCompatImageView iconImage,
            AppCompatTextView priceText, AppCompatTextView discountText,
            AppCompatTextView originalPriceText, AppCompatTextView buyText,
            AppCompatTextView tipText, ViewPager2 pager, View maskView,
            AppCompatTextView footerText) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.titleText = titleText;
        this.agreeCheckBox = agreeCheckBox;
        this.bottomLayout = bottomLayout;
        this.bannerIndicator = bannerIndicator;
        this.backImage = backImage;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.overlayView = overlayView;
        this.optionsLayout = optionsLayout;
        this.firstRadio = firstRadio;
        this.bottomDivider = bottomDivider;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.itemList = itemList;
        this.emptyView = emptyView;
        this.shadowView = shadowView;
        this.tabGroup = tabGroup;
        this.lineView = lineView;
        this.lottieView = lottieView;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
        this.buyText = buyText;
        this.tipText = tipText;
        this.pager = pager;
        this.maskView = maskView;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return root;
    }
    /**
     * The multi product page (layout fragment_mult_product). Its ids are the page's own names; the
     * fields keep the names above, in the same order as the constructor.
     */
    public static MainPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. The view is added by
        // hand when attachToParent is true, which then needs a non-null parent.
        View v = inflater.inflate(R.layout.fragment_mult_product, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        // A root that is not a ConstraintLayout fails this cast, and any id missing from the
        // layout leaves its field null.
        return new MainPageBinding((ConstraintLayout) v, v.findViewById(R.id.animArea), v.findViewById(R.id.back),
                v.findViewById(R.id.btTopScript), v.findViewById(R.id.cbProtocol), v.findViewById(R.id.contentBox),
                v.findViewById(R.id.dotsIndicator), v.findViewById(R.id.ivNetworkError), v.findViewById(R.id.mask),
                v.findViewById(R.id.networkErrorBox), v.findViewById(R.id.pageBackground), v.findViewById(R.id.productArea),
                v.findViewById(R.id.rbAliPay), v.findViewById(R.id.rbGap), v.findViewById(R.id.rbHonorPay),
                v.findViewById(R.id.rbHuaWeiPay), v.findViewById(R.id.rbWxPay), v.findViewById(R.id.recyclerView),
                v.findViewById(R.id.referHeightView), v.findViewById(R.id.mult_product_shadow), v.findViewById(R.id.rgPayWay),
                v.findViewById(R.id.mult_product_line), v.findViewById(R.id.tvBottomBtn), v.findViewById(R.id.tvNetworkTry),
                v.findViewById(R.id.tvProBadge), v.findViewById(R.id.tvProtocol), v.findViewById(R.id.tvRenewalHint),
                v.findViewById(R.id.tvSubFeatureDescribe), v.findViewById(R.id.tvSubFeatureTitle),
                v.findViewById(R.id.tvVipInstructions), v.findViewById(R.id.viewPager2), v.findViewById(R.id.viewStatus),
                v.findViewById(R.id.vipMultipleTvCloseTimer));
    }
}
