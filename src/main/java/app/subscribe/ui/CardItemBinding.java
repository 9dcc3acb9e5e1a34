/*
 * Wraps an already inflated LinearLayout row and looks up its child views by id, so callers can
 * set the nickname, badge, expiry text and avatar through fields. Unlike an inflate factory, bind
 * creates nothing; the caller owns the view.
 */
package app.subscribe.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for a card item under a LinearLayout root, with avatar, cover and photo images, name,
 * age, city and status texts, an info layout and a viewStatus. The fields are final and set once in
 * the constructor.
 */
public final class CardItemBinding implements ViewBinding {

    public final AppCompatImageView back;

    public final AppCompatTextView featureTitle;

    public final AppCompatTextView tvVipManager;

    public final View viewStatus;

    public final AppCompatImageView vipBadge;

    public final ConstraintLayout userInfoArea;

    public final AppCompatTextView nickname;

    public final ShapeableImageView avatarView;

    public final AppCompatTextView vipExpire;

    public final LinearLayout root;

    /**
     * Parameters arrive in bind's order, which differs from the field order above, so a direct
     * caller must match this signature.
     */
    public CardItemBinding(LinearLayout root, AppCompatImageView back,
            AppCompatImageView vipBadge, AppCompatTextView nickname, AppCompatTextView featureTitle,
            AppCompatTextView tvVipManager, ShapeableImageView avatarView,
            ConstraintLayout userInfoArea, AppCompatTextView vipExpire, View viewStatus) {
        this.root = root;
        this.back = back;
        this.vipBadge = vipBadge;
        this.nickname = nickname;
        this.featureTitle = featureTitle;
        this.tvVipManager = tvVipManager;
        this.avatarView = avatarView;
        this.userInfoArea = userInfoArea;
        this.vipExpire = vipExpire;
        this.viewStatus = viewStatus;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * The view must be the LinearLayout root, or the cast throws. Ids map mostly by name, except
     * featureTitle from R.id.feature_title_text and avatarView from R.id.user_avatar; an absent id
     * leaves that field null.
     */
    public static CardItemBinding bind(View view) {
        return new CardItemBinding((LinearLayout) view, view.findViewById(R.id.back),
                view.findViewById(R.id.vip_badge), view.findViewById(R.id.nickname),
                view.findViewById(R.id.feature_title_text), view.findViewById(R.id.tv_vip_manager),
                view.findViewById(R.id.user_avatar), view.findViewById(R.id.user_info_area),
                view.findViewById(R.id.vip_expire), view.findViewById(R.id.view_status));
    }
}
