/*
 * Inflates or wraps the dialog_user_agreement layout and exposes its content text view. Both
 * inflate variants end in bind, which requires the content view and a LinearLayout root, so any
 * instance is fully populated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentetix.translator.R;

/**
 * User agreement dialog: the agreement text.
 */
public final class DialogUserAgreementBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView content;

    private DialogUserAgreementBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView content) {
        this.rootView = rootView;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is added to parent by hand so that the returned root is the layout's own view.
        // Passing attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUserAgreementBinding bind(@NonNull View rootView) {
        // A missing content view throws NullPointerException naming the id's resource. A root that
        // is not a LinearLayout fails the cast below with ClassCastException.
        AppCompatTextView content = ViewBindings.findChildViewById(rootView, R.id.content);
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content));
        }
        return new DialogUserAgreementBinding((LinearLayout) rootView, content);
    }
}
