/*
 * View holder for layout main_contact_us. Its four final view fields are set once by the generated
 * subclass, and the static inflate and bind methods go through DataBindingUtil to build it.
 */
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
 * Contact us dialog: phone number, online hours and a call button.
 */
public abstract class ContactBinding extends ViewDataBinding {
    /**
     * closeButton is a LinearLayout rather than a button view, so the caller sets its click
     * listener as on any view.
     */
    @NonNull
    public final LinearLayout closeButton;

    @NonNull
    public final AppCompatTextView phoneText;

    @NonNull
    public final AppCompatTextView onlineTimeText;

    /**
     * callButton is a text view; the binding attaches no action to it or to phoneText.
     */
    @NonNull
    public final AppCompatTextView callButton;

    /**
     * Order matches bindings[1] to bindings[4] in the subclass.
     */
    protected ContactBinding(Object _bindingComponent, View _root, LinearLayout closeButton, AppCompatTextView phoneText, AppCompatTextView onlineTimeText, AppCompatTextView callButton) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.phoneText = phoneText;
        this.onlineTimeText = onlineTimeText;
        this.callButton = callButton;
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.main_contact_us, root, attachToRoot);
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.main_contact_us, null, false);
    }

    public static ContactBinding bind(@NonNull View view) {
        // Returns this type only for a view inflated from main_contact_us.
        return DataBindingUtil.bind(view);
    }
}
