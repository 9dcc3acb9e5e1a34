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
 * One subscription record row.
 */
public final class SubscribeRecordItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView vipStartTime;

    @NonNull
    public final AppCompatTextView vipEndTime;

    @NonNull
    public final AppCompatTextView appName;

    @NonNull
    public final AppCompatTextView channel;

    @NonNull
    public final AppCompatTextView payTime;

    @NonNull
    public final AppCompatTextView transactionId;

    private SubscribeRecordItemBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView vipStartTime, @NonNull AppCompatTextView vipEndTime, @NonNull AppCompatTextView appName, @NonNull AppCompatTextView channel, @NonNull AppCompatTextView payTime, @NonNull AppCompatTextView transactionId) {
        this.rootView = rootView;
        this.vipStartTime = vipStartTime;
        this.vipEndTime = vipEndTime;
        this.appName = appName;
        this.channel = channel;
        this.payTime = payTime;
        this.transactionId = transactionId;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubscribeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubscribeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.subscribe_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubscribeRecordItemBinding bind(@NonNull View rootView) {
        AppCompatTextView vipStartTime = ViewBindings.findChildViewById(rootView, R.id.vipStartTime);
        if (vipStartTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vipStartTime));
        }
        AppCompatTextView vipEndTime = ViewBindings.findChildViewById(rootView, R.id.vipEndTime);
        if (vipEndTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.vipEndTime));
        }
        AppCompatTextView appName = ViewBindings.findChildViewById(rootView, R.id.appName);
        if (appName == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.appName));
        }
        AppCompatTextView channel = ViewBindings.findChildViewById(rootView, R.id.channel);
        if (channel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.channel));
        }
        AppCompatTextView payTime = ViewBindings.findChildViewById(rootView, R.id.payTime);
        if (payTime == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.payTime));
        }
        AppCompatTextView transactionId = ViewBindings.findChildViewById(rootView, R.id.transactionId);
        if (transactionId == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.transactionId));
        }
        return new SubscribeRecordItemBinding((LinearLayout) rootView, vipStartTime, vipEndTime, appName, channel, payTime, transactionId);
    }
}
