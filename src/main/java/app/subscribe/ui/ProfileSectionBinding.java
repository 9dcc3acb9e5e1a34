/*
 * Inflates the exit detainment dialog and resolves its views by id once, so the dialog code
 * reaches them as fields. The constructor takes views sorted by id name, which differs from the
 * field declaration order, so direct callers must match the signature. Most fields carry their
 * layout id in camel case, for example adExitDialogBtSub from R.id.ad_exit_dialog_bt_sub.
 */
package app.subscribe.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.base.subscribe.R;
import com.base.subscribe.widget.HomeRedLottieView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding of fragment_vip_exit_detainment_dialog (VipExitDetainmentDialog) under a ConstraintLayout
 * root: the content card with its top image, title and subtitle, the price block, the feature list,
 * the protocol area with its checkbox, the lottie subscribe button, the ad buttons and the close
 * icon. The fields are final and set once in the constructor.
 */
public final class ProfileSectionBinding implements ViewBinding {
    /**
     * A LinearLayoutCompat, like vipFeatureTitle, so it groups child views rather than showing
     * text itself.
     */
    public final LinearLayoutCompat adAreaObtain;

    public final AppCompatImageView featureRight;

    public final AppCompatTextView exitDialogAdvancedAccount;

    public final AppCompatImageView featureLeft;

    public final LinearLayoutCompat vipFeatureTitle;

    /**
     * A CardView bound to R.id.content_layout, separate from the ConstraintLayout root.
     */
    public final CardView contentLayout;

    /**
     * A ShapeableImageView, so its corners can be shaped, unlike the plain AppCompatImageView
     * fields.
     */
    public final ShapeableImageView discountBg;

    public final AppCompatTextView subTitle;

    public final AppCompatTextView tvProtocol;

    public final AppCompatTextView tvAdButton;

    public final AppCompatCheckBox cbProtocol;

    public final AppCompatTextView moneySymbol;

    /**
     * A RecyclerView bound to R.id.feature_list; this binding sets no adapter or layout manager on
     * it.
     */
    public final RecyclerView featureList;

    public final AppCompatTextView renewalNotice;

    public final AppCompatImageView topBackground;

    public final AppCompatTextView adExitDialogBtSub;

    /**
     * A HomeRedLottieView bound to R.id.exit_dialog_bt_sub; adExitDialogBtSub is a separate text
     * view.
     */
    public final HomeRedLottieView exitDialogBtSub;

    public final ConstraintLayout root;
    public final AppCompatTextView title;
    public final ConstraintLayout protocolArea;

    public final AppCompatTextView price;

    public final AppCompatTextView originalPrice;

    public final AppCompatTextView tvAdLimit;

    /**
     * Bound to R.id.vipExitIvClose, the only id here written in camel case.
     */
    public final AppCompatImageView vipExitIvClose;
    public final AppCompatTextView priceTag;

    public ProfileSectionBinding(ConstraintLayout root, LinearLayoutCompat adAreaObtain,
            AppCompatTextView adExitDialogBtSub, AppCompatCheckBox cbProtocol, CardView contentLayout,
            ShapeableImageView discountBg, AppCompatTextView exitDialogAdvancedAccount,
            HomeRedLottieView exitDialogBtSub, AppCompatImageView featureLeft, RecyclerView featureList,
            AppCompatImageView featureRight, AppCompatTextView moneySymbol,
            AppCompatTextView originalPrice, AppCompatTextView price, AppCompatTextView priceTag,
            ConstraintLayout protocolArea, AppCompatTextView renewalNotice,
            AppCompatTextView subTitle, AppCompatTextView title, AppCompatImageView topBackground,
            AppCompatTextView tvAdButton, AppCompatTextView tvAdLimit, AppCompatTextView tvProtocol,
            AppCompatImageView vipExitIvClose, LinearLayoutCompat vipFeatureTitle) {
        this.root = root;
        this.adAreaObtain = adAreaObtain;
        this.adExitDialogBtSub = adExitDialogBtSub;
        this.cbProtocol = cbProtocol;
        this.contentLayout = contentLayout;
        this.discountBg = discountBg;
        this.exitDialogAdvancedAccount = exitDialogAdvancedAccount;
        this.exitDialogBtSub = exitDialogBtSub;
        this.featureLeft = featureLeft;
        this.featureList = featureList;
        this.featureRight = featureRight;
        this.moneySymbol = moneySymbol;
        this.originalPrice = originalPrice;
        this.price = price;
        this.priceTag = priceTag;
        this.protocolArea = protocolArea;
        this.renewalNotice = renewalNotice;
        this.subTitle = subTitle;
        this.title = title;
        this.topBackground = topBackground;
        this.tvAdButton = tvAdButton;
        this.tvAdLimit = tvAdLimit;
        this.tvProtocol = tvProtocol;
        this.vipExitIvClose = vipExitIvClose;
        this.vipFeatureTitle = vipFeatureTitle;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view itself when attachToParent is true; the parent must then be non-null. An id absent from
     * the layout leaves its field null, and a root that is not a ConstraintLayout fails the cast.
     */
    public static ProfileSectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_vip_exit_detainment_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ProfileSectionBinding((ConstraintLayout) root, root.findViewById(R.id.ad_area_obtain),
                root.findViewById(R.id.ad_exit_dialog_bt_sub), root.findViewById(R.id.cb_protocol),
                root.findViewById(R.id.content_layout), root.findViewById(R.id.discount_bg),
                root.findViewById(R.id.exit_dialog_advanced_account), root.findViewById(R.id.exit_dialog_bt_sub),
                root.findViewById(R.id.feature_left), root.findViewById(R.id.feature_list),
                root.findViewById(R.id.feature_right), root.findViewById(R.id.money_symbol),
                root.findViewById(R.id.original_price), root.findViewById(R.id.price),
                root.findViewById(R.id.price_tag), root.findViewById(R.id.protocol_area),
                root.findViewById(R.id.renewal_notice), root.findViewById(R.id.sub_title),
                root.findViewById(R.id.title), root.findViewById(R.id.top_background),
                root.findViewById(R.id.tv_ad_button), root.findViewById(R.id.tv_ad_limit),
                root.findViewById(R.id.tv_protocol), root.findViewById(R.id.vipExitIvClose),
                root.findViewById(R.id.vip_feature_title));
    }
}
