package app.phonelogin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

/**
 * Views of the phone input page. Every field is required, and root is what getRoot returns.
 */
public final class PhoneInputBinding implements ViewBinding {
    @NonNull
    public final PlHideBordView root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final ConstraintLayout inputContainer;

    @NonNull
    public final AppCompatEditText phoneEditText;

    @NonNull
    public final AppCompatImageView clearPhoneButton;

    @NonNull
    public final LinearLayout areaCodeLayout;

    @NonNull
    public final LinearLayout phoneLayout;

    @NonNull
    public final LinearLayout loginButtonLayout;

    @NonNull
    public final LinearLayout privacyLayout;

    @NonNull
    public final LinearLayout weixinLayout;

    @NonNull
    public final LinearLayout areaLayout;

    @NonNull
    public final LinearLayout closeLayout;

    @NonNull
    public final AppCompatImageView weixinIcon;

    @NonNull
    public final PlHideBordView phoneBorderView;

    @NonNull
    public final AppCompatTextView loginButton;

    @NonNull
    public final AppCompatTextView protocolText;

    @NonNull
    public final AppCompatTextView sloganText;

    @NonNull
    public final View dividerView;

    public PhoneInputBinding(
            @NonNull PlHideBordView root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatImageView logoImage,
            @NonNull ConstraintLayout inputContainer,
            @NonNull AppCompatEditText phoneEditText,
            @NonNull AppCompatImageView clearPhoneButton,
            @NonNull LinearLayout areaCodeLayout,
            @NonNull LinearLayout phoneLayout,
            @NonNull LinearLayout loginButtonLayout,
            @NonNull LinearLayout privacyLayout,
            @NonNull LinearLayout weixinLayout,
            @NonNull LinearLayout areaLayout,
            @NonNull LinearLayout closeLayout,
            @NonNull AppCompatImageView weixinIcon,
            @NonNull PlHideBordView phoneBorderView,
            @NonNull AppCompatTextView loginButton,
            @NonNull AppCompatTextView protocolText,
            @NonNull AppCompatTextView sloganText,
            @NonNull View dividerView) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.logoImage = logoImage;
        this.inputContainer = inputContainer;
        this.phoneEditText = phoneEditText;
        this.clearPhoneButton = clearPhoneButton;
        this.areaCodeLayout = areaCodeLayout;
        this.phoneLayout = phoneLayout;
        this.loginButtonLayout = loginButtonLayout;
        this.privacyLayout = privacyLayout;
        this.weixinLayout = weixinLayout;
        this.areaLayout = areaLayout;
        this.closeLayout = closeLayout;
        this.weixinIcon = weixinIcon;
        this.phoneBorderView = phoneBorderView;
        this.loginButton = loginButton;
        this.protocolText = protocolText;
        this.sloganText = sloganText;
        this.dividerView = dividerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
