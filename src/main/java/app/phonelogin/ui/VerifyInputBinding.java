package app.phonelogin.ui;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.callaren.phonelogin.widget.PlHideBordView;

/**
 * Views of the verification code page. Every field is non-null, and root is what getRoot returns.
 */
public final class VerifyInputBinding implements ViewBinding {
    @NonNull
    public final PlHideBordView root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatEditText codeEditText;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final LinearLayout inputContainer;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout resendContainer;

    @NonNull
    public final PlHideBordView codeInputArea;

    @NonNull
    public final AppCompatTextView resendText;

    @NonNull
    public final AppCompatTextView countDownText;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final View divider;

    /**
     * Stores each view unchanged; contentContainer is the view whose height
     * VerifyInputLayoutListener measures.
     */
    public VerifyInputBinding(
            @NonNull PlHideBordView root,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatEditText codeEditText,
            @NonNull AppCompatImageView logoImage,
            @NonNull LinearLayout inputContainer,
            @NonNull LinearLayout contentContainer,
            @NonNull LinearLayout resendContainer,
            @NonNull PlHideBordView codeInputArea,
            @NonNull AppCompatTextView resendText,
            @NonNull AppCompatTextView countDownText,
            @NonNull AppCompatTextView errorText,
            @NonNull View divider) {
        this.root = root;
        this.titleText = titleText;
        this.codeEditText = codeEditText;
        this.logoImage = logoImage;
        this.inputContainer = inputContainer;
        this.contentContainer = contentContainer;
        this.resendContainer = resendContainer;
        this.codeInputArea = codeInputArea;
        this.resendText = resendText;
        this.countDownText = countDownText;
        this.errorText = errorText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

}
