/*
 * Holds the pay page's views, each found by id once in the private constructor, so inflate is the
 * only way to get an instance. Nothing beyond these references is stored, and every field is
 * final, so the set of views stays fixed for the binding's whole life.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.rentetix.translator.R;

/**
 * Views of the single product pay page (layout activity_vip_pay). leftIcon is the renewal
 * agreement toggle (bottomInfo) and centerIcon the yearly option, under the names the agreement
 * dialog's confirm reads.
 */
public final class VipPayBinding {
    @NonNull public final View root;
    @NonNull public final ViewPager2 viewPager;
    @NonNull public final TextView countdownText;
    @NonNull public final View doneView;
    @NonNull public final TextView productText;
    @NonNull public final View payWaysLayout;
    @NonNull public final View firstTab;
    @NonNull public final View secondTab;
    @NonNull public final View monthlyOption;
    @NonNull public final View yearlyOption;
    @NonNull public final View buyButton;
    @NonNull public final TextView buttonText;
    @NonNull public final TextView rightHint;
    @NonNull public final View bottomInfo;
    @NonNull public final TextView agreementText;
    @NonNull public final View leftIcon;
    @NonNull public final View centerIcon;

    /**
     * Lookups search only root's own tree, so the inflated layout must be activity_vip_pay for the
     * fields to match.
     */
    private VipPayBinding(@NonNull View root) {
        this.root = root;
        viewPager = root.findViewById(R.id.vip_pay_pager);
        countdownText = root.findViewById(R.id.vip_pay_countdown);
        doneView = root.findViewById(R.id.vip_pay_close);
        productText = root.findViewById(R.id.vip_pay_product_text);
        payWaysLayout = root.findViewById(R.id.vip_pay_ways);
        firstTab = root.findViewById(R.id.vip_pay_way_wx);
        secondTab = root.findViewById(R.id.vip_pay_way_ali);
        monthlyOption = root.findViewById(R.id.vip_pay_monthly);
        yearlyOption = root.findViewById(R.id.vip_pay_yearly);
        buyButton = root.findViewById(R.id.vip_pay_buy);
        buttonText = root.findViewById(R.id.vip_pay_button_text);
        rightHint = root.findViewById(R.id.vip_pay_right_hint);
        bottomInfo = root.findViewById(R.id.vip_pay_bottom_info);
        agreementText = root.findViewById(R.id.vip_pay_agreement_text);
        // There is no second lookup: both names point at the same view objects, so a listener set
        // through one is seen through the other.
        leftIcon = bottomInfo;
        centerIcon = yearlyOption;
    }

    @NonNull
    public static VipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the root has no parent layout params yet
        // and the caller must add it to a window or view.
        return new VipPayBinding(inflater.inflate(R.layout.activity_vip_pay, null, false));
    }
}
