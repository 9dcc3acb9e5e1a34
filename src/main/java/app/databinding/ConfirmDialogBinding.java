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
 * Confirm dialog: title, message and the cancel and confirm buttons.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView messageText;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    protected ConfirmDialogBinding(Object _bindingComponent, View _root, AppCompatTextView titleText, AppCompatTextView messageText, AppCompatTextView cancelButton, AppCompatTextView confirmButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.confirm_dialog, root, attachToRoot);
    }

    @NonNull
    public static ConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.confirm_dialog, null, false);
    }

    public static ConfirmDialogBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
