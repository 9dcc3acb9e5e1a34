package app.phonelogin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

/**
 * Views of the phone login page. Every field is non-null, and root is what getRoot returns.
 */
public final class PhoneLoginBinding implements ViewBinding {
    @NonNull
    public final PlHideBordView root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final LinearLayout phoneContainer;

    @NonNull
    public final LinearLayout smsLoginContainer;

    @NonNull
    public final LinearLayout weixinContainer;

    @NonNull
    public final LinearLayout privacyContainer;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView loginButton;

    /**
     * Assigns each view to the field of the same name.
     */
    public PhoneLoginBinding(
            @NonNull PlHideBordView root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView logoImage,
            @NonNull LinearLayout phoneContainer,
            @NonNull LinearLayout smsLoginContainer,
            @NonNull LinearLayout weixinContainer,
            @NonNull LinearLayout privacyContainer,
            @NonNull AppCompatImageView closeButton,
            @NonNull AppCompatTextView loginButton) {
        this.root = root;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.phoneContainer = phoneContainer;
        this.smsLoginContainer = smsLoginContainer;
        this.weixinContainer = weixinContainer;
        this.privacyContainer = privacyContainer;
        this.closeButton = closeButton;
        this.loginButton = loginButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
