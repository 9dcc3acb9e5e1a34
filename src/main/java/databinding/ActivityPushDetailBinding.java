package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Push message detail page: title, time and text of one message.
 */
public abstract class ActivityPushDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView timeText;

    @NonNull
    public final AppCompatTextView contentText;

    protected ActivityPushDetailBinding(Object _bindingComponent, View _root, AppCompatImageView backButton, AppCompatTextView titleText, AppCompatTextView timeText, AppCompatTextView contentText) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.titleText = titleText;
        this.timeText = timeText;
        this.contentText = contentText;
    }

    @NonNull
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_push_detail, root, attachToRoot);
    }

    @NonNull
    public static ActivityPushDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_push_detail, null, false);
    }

    public static ActivityPushDetailBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
