/*
 * Inflates or wraps the dialog_tip layout and exposes its message and button views. Both inflate
 * overloads build the view tree and hand it to bind, which looks up both views by id and fails at
 * once if either is missing. The private constructor is reached only through bind, so every
 * instance holds both views and a LinearLayout root.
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
 * Tip dialog: a message and one button.
 */
public final class DialogTipBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView message;

    @NonNull
    public final AppCompatTextView button;

    private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView message, @NonNull AppCompatTextView button) {
        this.rootView = rootView;
        this.message = message;
        this.button = button;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attach false even when attaching, so inflate returns the layout's own root
        // rather than parent, while parent still supplies layout params. When attachToParent is
        // true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.dialog_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipBinding bind(@NonNull View rootView) {
        AppCompatTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.message));
        }
        AppCompatTextView button = ViewBindings.findChildViewById(rootView, R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.button));
        }
        return new DialogTipBinding((LinearLayout) rootView, message, button);
    }
}
