package app.subscribe.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.base.subscribe.widget.FontTextview;

/**
 * Binding for a profile or offer screen; several font views hold price and discount values.
 */
public final class ProfileBinding implements ViewBinding {
    public final FontTextview discountView;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout headerLayout;
    public final FontTextview saleView;
    public final TextView ratingView;
    public final View dividerView;
    public final LinearLayoutCompat tagLayout;
    public final AppCompatTextView priceView;
    public final LottieAnimationView animationView;
    public final AppCompatTextView titleView;

    public final FontTextview nameView;
    public final FontTextview oldPriceView;

    public final AppCompatTextView buttonView;
    public final AppCompatTextView subtitleView;

    /**
     * Names differ: score is stored as ratingView, sub as priceView and text as oldPriceView.
     */
    public ProfileBinding(ConstraintLayout root, LinearLayoutCompat tag, FontTextview name, TextView score, ConstraintLayout header, AppCompatTextView _titleView, AppCompatTextView _subtitleView, AppCompatTextView sub, FontTextview text, FontTextview discount, AppCompatTextView _buttonView, FontTextview sale, LottieAnimationView animation, View divider) {
        rootLayout = root;
        tagLayout = tag;
        nameView = name;
        ratingView = score;
        headerLayout = header;
        titleView = _titleView;
        subtitleView = _subtitleView;
        priceView = sub;
        oldPriceView = text;
        discountView = discount;
        buttonView = _buttonView;
        saleView = sale;
        animationView = animation;
        dividerView = divider;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
