/*
 * Binds a product item's views under a ConstraintLayout root: price parts, title, hint,
 * description, a countdown, a badge area and a Lottie badge. inflate creates the view tree and
 * attaches it only on request; bind fills every field by id lookup under an existing root, so an
 * already inflated view can be bound again without inflating.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

import com.airbnb.lottie.LottieAnimationView;
import ui.widget.FontTextView;

/**
 * Binding of the second product item layout (item_product_two), used by ProductAdapter when the
 * default layout is off; the font views hold the price parts.
 */
public final class ProfileBinding implements ViewBinding {
    public final FontTextView productPriceUnit;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout productContentArea;
    public final FontTextView productTvNoSuffix;
    public final TextView multipleTvSuffix;
    public final View voicePlaceholder;
    public final LinearLayoutCompat badgeArea;
    public final AppCompatTextView productOriginalPrice;
    public final LottieAnimationView voiceBadge;
    public final AppCompatTextView productDescribe;

    public final FontTextView countDownTime;
    public final FontTextView productPrice;

    public final AppCompatTextView productTitle;
    public final AppCompatTextView productHint;

    /**
     * Arguments come in the alphabetical order of the fields, after the root.
     */
    public ProfileBinding(ConstraintLayout root, LinearLayoutCompat tag, FontTextView name, TextView score, ConstraintLayout header, AppCompatTextView _titleView, AppCompatTextView _subtitleView, AppCompatTextView sub, FontTextView text, FontTextView discount, AppCompatTextView _buttonView, FontTextView sale, LottieAnimationView animation, View divider) {
        rootLayout = root;
        badgeArea = tag;
        countDownTime = name;
        multipleTvSuffix = score;
        productContentArea = header;
        productDescribe = _titleView;
        productHint = _subtitleView;
        productOriginalPrice = sub;
        productPrice = text;
        productPriceUnit = discount;
        productTitle = _buttonView;
        productTvNoSuffix = sale;
        voiceBadge = animation;
        voicePlaceholder = divider;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Inflates against parent so the root gets that parent's layout params; parent must be
     * non-null when attachToParent is true, or addView throws.
     */
    public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the item root itself; with true it would return the
        // parent, which bind could not cast to ConstraintLayout.
        View root = inflater.inflate(R.layout.item_product_two, parent, false);
        if (attachToParent) {
            // Added after inflating, so the view joins the parent with the layout params computed
            // above.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id matches its field's name in snake case, and the root must be a ConstraintLayout or
     * the cast throws.
     */
    public static ProfileBinding bind(View root) {
        // findViewById returns null for an absent id, so a layout lacking voice_badge yields a
        // null voiceBadge rather than an error.
        return new ProfileBinding((ConstraintLayout) root, root.findViewById(R.id.badge_area),
                root.findViewById(R.id.count_down_time), root.findViewById(R.id.multiple_tv_suffix),
                root.findViewById(R.id.product_content_area), root.findViewById(R.id.product_describe),
                root.findViewById(R.id.product_hint), root.findViewById(R.id.product_original_price),
                root.findViewById(R.id.product_price), root.findViewById(R.id.product_price_unit),
                root.findViewById(R.id.product_title), root.findViewById(R.id.product_tv_no_suffix),
                root.findViewById(R.id.voice_badge), root.findViewById(R.id.voice_placeholder));
    }
}
