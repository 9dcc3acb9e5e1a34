/*
 * Inflates the pay page layout and finds its views by id once, in the private constructor; the
 * only way to get an instance is inflate, which also decides whether the root is added to a
 * parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lib.banner.indictor.BannerIndicator;
import com.rentetix.translator.R;

/**
 * Views of the multi product pay page (layout fragment_pay) that pay.subscribe.MultiPayFragment
 * binds; the views its base class finds by id (sub_back, sub_recyclerView, sub_bt_pay...) are in
 * the same layout, and subRenewalCheckBox is sub_renewal_check_box.
 */
public final class PayFragmentBinding implements ViewBinding {
    @NonNull private final FrameLayout rootView;
    @NonNull public final ImageView backgroundImage;
    @NonNull public final ViewPager2 pager;
    @NonNull public final BannerIndicator indicator;
    @NonNull public final RecyclerView productList;
    @NonNull public final ImageView renewalIcon;
    @NonNull public final CheckBox subRenewalCheckBox;
    @NonNull public final AppCompatTextView agreementText;
    @NonNull public final ImageView bottomImage;

    /**
     * Every lookup runs here once and the results are kept, so later reads cost nothing but
     * reflect only views present at inflation.
     */
    private PayFragmentBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        backgroundImage = rootView.findViewById(R.id.pay_background_image);
        pager = rootView.findViewById(R.id.pay_pager);
        indicator = rootView.findViewById(R.id.pay_indicator);
        // The field name differs from its id: productList is the view with id pay_feature_list.
        productList = rootView.findViewById(R.id.pay_feature_list);
        renewalIcon = rootView.findViewById(R.id.pay_renewal_icon);
        subRenewalCheckBox = rootView.findViewById(R.id.sub_renewal_check_box);
        agreementText = rootView.findViewById(R.id.pay_agreement_text);
        bottomImage = rootView.findViewById(R.id.pay_bottom_image);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the inflated root itself, never the parent, whatever attachToParent was.
        return rootView;
    }

    @NonNull
    public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root; passing true
        // would return the parent instead, and the cast below would then target the wrong view.
        View root = inflater.inflate(R.layout.fragment_pay, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here, so
            // callers that attach must pass a parent.
            parent.addView(root);
        }
        // The layout's root must be a FrameLayout, or this cast throws ClassCastException.
        return new PayFragmentBinding((FrameLayout) root);
    }
}
