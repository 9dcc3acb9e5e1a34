/*
 * A view binding for item_product: inflate() builds the layout, and bind() looks up each child by
 * id and hands the views to the constructor. The views are found once and kept in final fields, so
 * adapters can reach them without looking them up again.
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
 * Binding of the default product item layout (item_product) of ProductAdapter; the font views
 * hold the price parts.
 */
public final class ItemProductBinding implements ViewBinding {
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
    public ItemProductBinding(ConstraintLayout rootLayout, LinearLayoutCompat badgeArea, FontTextView countDownTime,
            TextView multipleTvSuffix, ConstraintLayout productContentArea, AppCompatTextView productDescribe,
            AppCompatTextView productHint, AppCompatTextView productOriginalPrice, FontTextView productPrice,
            FontTextView productPriceUnit, AppCompatTextView productTitle, FontTextView productTvNoSuffix,
            LottieAnimationView voiceBadge, View voicePlaceholder) {
        // Each argument goes to the field of the same name, so bind() must pass the views in the
        // constructor's order; swapping two views of the same type still compiles but binds the
        // wrong one.
        this.rootLayout = rootLayout;
        this.badgeArea = badgeArea;
        this.countDownTime = countDownTime;
        this.multipleTvSuffix = multipleTvSuffix;
        this.productContentArea = productContentArea;
        this.productDescribe = productDescribe;
        this.productHint = productHint;
        this.productOriginalPrice = productOriginalPrice;
        this.productPrice = productPrice;
        this.productPriceUnit = productPriceUnit;
        this.productTitle = productTitle;
        this.productTvNoSuffix = productTvNoSuffix;
        this.voiceBadge = voiceBadge;
        this.voicePlaceholder = voicePlaceholder;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * The layout is inflated unattached and then added by hand, so the returned binding's root is
     * the item view itself rather than the parent. parent must be non-null whenever attachToParent
     * is true.
     */
    public static ItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * root must be the ConstraintLayout from item_product, or the cast throws ClassCastException.
     * findViewById returns null for an id that is not in the layout, so that field would be null.
     */
    public static ItemProductBinding bind(View root) {
        return new ItemProductBinding((ConstraintLayout) root, root.findViewById(R.id.badge_area),
                root.findViewById(R.id.count_down_time), root.findViewById(R.id.multiple_tv_suffix),
                root.findViewById(R.id.product_content_area), root.findViewById(R.id.product_describe),
                root.findViewById(R.id.product_hint), root.findViewById(R.id.product_original_price),
                root.findViewById(R.id.product_price), root.findViewById(R.id.product_price_unit),
                root.findViewById(R.id.product_title), root.findViewById(R.id.product_tv_no_suffix),
                root.findViewById(R.id.voice_badge), root.findViewById(R.id.voice_placeholder));
    }
}
