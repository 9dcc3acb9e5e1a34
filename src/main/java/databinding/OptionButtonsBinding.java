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
 * Five option buttons.
 */
public abstract class OptionButtonsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstButton;

    @NonNull
    public final AppCompatTextView secondButton;

    @NonNull
    public final AppCompatTextView thirdButton;

    @NonNull
    public final AppCompatTextView fourthButton;

    @NonNull
    public final AppCompatTextView fifthButton;

    protected OptionButtonsBinding(Object _bindingComponent, View _root, AppCompatTextView firstButton, AppCompatTextView secondButton, AppCompatTextView thirdButton, AppCompatTextView fourthButton, AppCompatTextView fifthButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
    }

    @NonNull
    public static OptionButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.option_buttons, root, attachToRoot);
    }

    @NonNull
    public static OptionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.option_buttons, null, false);
    }

    public static OptionButtonsBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
