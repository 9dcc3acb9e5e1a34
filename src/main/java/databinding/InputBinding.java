package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rentetix.translator.R;

/**
 * Web page translation: the address input with its buttons, the language switch, the progress bar and the web view container.
 */
public abstract class InputBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatEditText inputView;

    @NonNull
    public final AppCompatImageView clearButton;

    @NonNull
    public final AppCompatTextView translateButton;

    @NonNull
    public final AppCompatTextView hidePanelButton;

    @NonNull
    public final AppCompatTextView openLanguageView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final FrameLayout webContainer;

    @NonNull
    public final AppCompatImageView goBackButton;

    @NonNull
    public final AppCompatImageView goForwardButton;

    protected InputBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView closeButton, AppCompatEditText inputView, AppCompatImageView clearButton, AppCompatTextView translateButton, AppCompatTextView hidePanelButton, AppCompatTextView openLanguageView, ProgressBar progressBar, FrameLayout webContainer, AppCompatImageView goBackButton, AppCompatImageView goForwardButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.inputView = inputView;
        this.clearButton = clearButton;
        this.translateButton = translateButton;
        this.hidePanelButton = hidePanelButton;
        this.openLanguageView = openLanguageView;
        this.progressBar = progressBar;
        this.webContainer = webContainer;
        this.goBackButton = goBackButton;
        this.goForwardButton = goForwardButton;
    }

    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web_translate, root, attachToRoot);
    }

    @NonNull
    public static InputBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_web_translate, null, false);
    }

    public static InputBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
