package app.databinding;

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
 * Agreement dialog: the text and the agree and disagree buttons.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView contentText;

    @NonNull
    public final AppCompatTextView agreeButton;

    @NonNull
    public final AppCompatTextView disagreeButton;

    protected DialogAgreementBinding(Object _bindingComponent, View _root, AppCompatTextView contentText, AppCompatTextView agreeButton, AppCompatTextView disagreeButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.contentText = contentText;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_agreement, root, attachToRoot);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_agreement, null, false);
    }

    public static DialogAgreementBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
