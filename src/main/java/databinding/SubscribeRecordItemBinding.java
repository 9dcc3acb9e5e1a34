/*
 * Abstract data binding for layout subscribe_record_item whose six text views show one
 * subscription record. The views are filled in through the constructor and are read-only
 * afterwards. inflate goes through DataBindingUtil, so the concrete subclass decides which
 * inflated view lands in which constructor slot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Holds six text views, assigned once in the constructor.
 */
public abstract class SubscribeRecordItemBinding extends ViewDataBinding {
    public static final int layoutVersion = 0;

    @NonNull
    public final AppCompatTextView transactionId;

    @NonNull
    public final AppCompatTextView payTime;

    @NonNull
    public final AppCompatTextView appName;

    @NonNull
    public final AppCompatTextView vipEndTime;

    @NonNull
    public final AppCompatTextView channel;

    @NonNull
    public final AppCompatTextView vipStartTime;

    /**
     * Parameter order differs from field order. All six parameters share one type, so any
     * reordered argument compiles but binds the wrong view.
     */
    public SubscribeRecordItemBinding(Object _bindingComponent, View _root, AppCompatTextView vipEndTime,
            AppCompatTextView appName, AppCompatTextView transactionId, AppCompatTextView payTime,
            AppCompatTextView channel, AppCompatTextView vipStartTime) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        // Assignments go by name, so each field takes its same-named parameter whatever position
        // that parameter had.
        this.vipEndTime = vipEndTime;
        this.appName = appName;
        this.transactionId = transactionId;
        this.payTime = payTime;
        this.channel = channel;
        this.vipStartTime = vipStartTime;
    }

    @NonNull
    public static SubscribeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // This is the only factory in this class; to inflate without a parent, pass null and
        // false.
        return DataBindingUtil.inflate(inflater, R.layout.subscribe_record_item, root, attachToRoot);
    }
}
