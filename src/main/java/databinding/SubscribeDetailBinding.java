/*
 * Abstract data binding for layout subscribe_detail that holds a mask container and four text
 * views describing one subscription's renewal details. Each view is assigned once in the public
 * constructor and is read-only afterwards. Only the three-argument inflate is offered, and it
 * resolves the concrete class through DataBindingUtil.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Holds a LinearLayout and four text views filled by TextQuadBaseBindingImpl. No observable fields
 * are tracked.
 */
public abstract class SubscribeDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final LinearLayout mask;
    @NonNull
    public final AppCompatTextView renewalStatus;
    @NonNull
    public final AppCompatTextView payMethod;
    @NonNull
    public final AppCompatTextView amount;
    @NonNull
    public final AppCompatTextView nextTime;

    /**
     * Public, unlike the protected constructors of the other bindings here; the 0 tells the base
     * class that no local fields are observed.
     */
    public SubscribeDetailBinding(Object bindingComponent, View root, LinearLayout mask, AppCompatTextView renewalStatus, AppCompatTextView payMethod, AppCompatTextView amount, AppCompatTextView nextTime) {
        super(bindingComponent, root, 0);
        this.mask = mask;
        this.renewalStatus = renewalStatus;
        this.payMethod = payMethod;
        this.amount = amount;
        this.nextTime = nextTime;
    }

    @NonNull
    public static SubscribeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the layout is added to root, but the returned binding is still
        // the inflated layout's, not the parent's.
        return DataBindingUtil.inflate(inflater, R.layout.subscribe_detail, root, attachToRoot);
    }
}
