package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetix.translator.R;

/**
 * Subscription detail: amount, next renewal time, pay method and the renewal switch, under a mask.
 */
public final class SubscribeDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View mask;

    @NonNull
    public final AppCompatTextView amount;

    @NonNull
    public final AppCompatTextView nextTime;

    @NonNull
    public final AppCompatTextView payMethod;

    @NonNull
    public final AppCompatTextView renewalStatus;

    private SubscribeDetailBinding(@NonNull LinearLayout rootView, @NonNull View mask, @NonNull AppCompatTextView amount, @NonNull AppCompatTextView nextTime, @NonNull AppCompatTextView payMethod, @NonNull AppCompatTextView renewalStatus) {
        this.rootView = rootView;
        this.mask = mask;
        this.amount = amount;
        this.nextTime = nextTime;
        this.payMethod = payMethod;
        this.renewalStatus = renewalStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscribe_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeDetailBinding bind(@NonNull View rootView) {
        View mask = ViewBindings.findChildViewById(rootView, R.id.mask);
        if (mask == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.mask));
        }
        AppCompatTextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
        if (amount == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.amount));
        }
        AppCompatTextView nextTime = ViewBindings.findChildViewById(rootView, R.id.nextTime);
        if (nextTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.nextTime));
        }
        AppCompatTextView payMethod = ViewBindings.findChildViewById(rootView, R.id.payMethod);
        if (payMethod == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.payMethod));
        }
        AppCompatTextView renewalStatus = ViewBindings.findChildViewById(rootView, R.id.renewalStatus);
        if (renewalStatus == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.renewalStatus));
        }
        return new SubscribeDetailBinding((LinearLayout) rootView, mask, amount, nextTime, payMethod, renewalStatus);
    }
}
