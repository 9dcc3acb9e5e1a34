package app.subscribe.ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for dialog_vip_expire (VipExpireDialog): a card with the feature grid, the subscribe and
 * ad buttons and the close icon.
 */
public final class ProductListBinding implements ViewBinding {
    public final AppCompatTextView buyButton;
    public final AppCompatImageView iconView;
    public final CardView cardView;
    public final AppCompatTextView countView;
    public final AppCompatTextView tvAdLimit;

    public final AppCompatTextView tvAdButton;
    public final RecyclerView recyclerView;

    public final AppCompatImageView closeIcon;

    public final AppCompatTextView descView;
    public final View spacerView;

    public final AppCompatImageView vipExitIvClose;
    public final ConstraintLayout rootLayout;

    public final AppCompatTextView btSub;
    public final View dividerView;

    /**
     * Constructor arguments do not map to fields of the same name: buy is stored as tvAdButton,
     * price as tvAdLimit and name as buyButton.
     */
    public ProductListBinding(ConstraintLayout root, AppCompatTextView _titleView, CardView _cardView, RecyclerView rv, AppCompatImageView icon, AppCompatImageView close, View divider, View spacer, AppCompatTextView buy, AppCompatTextView price, AppCompatTextView desc, AppCompatTextView count, AppCompatTextView name, AppCompatImageView badge) {
        rootLayout = root;
        btSub = _titleView;
        cardView = _cardView;
        recyclerView = rv;
        iconView = icon;
        closeIcon = close;
        dividerView = divider;
        spacerView = spacer;
        // Callers must pass views in the order these assignments expect, not by parameter name.
        tvAdButton = buy;
        tvAdLimit = price;
        descView = desc;
        countView = count;
        buyButton = name;
        vipExitIvClose = badge;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
