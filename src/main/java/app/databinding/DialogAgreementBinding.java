/*
 * Holds three text views as public final fields on top of ViewDataBinding. It has no inflate or
 * bind method of its own, so a subclass must find the views and pass them to the constructor in
 * the order agree, disagree, content.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Three text views filled by TextTripleBaseBindingImpl. No observable fields are tracked.
 */
public abstract class DialogAgreementBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView agreeButton;
    @NonNull
    public final AppCompatTextView disagreeButton;
    @NonNull
    public final AppCompatTextView contentText;

    /**
     * Stored as given; no view is checked for null.
     */
    public DialogAgreementBinding(Object bindingComponent, View root, AppCompatTextView agreeButton, AppCompatTextView disagreeButton, AppCompatTextView contentText) {
        super(bindingComponent, root, 0);
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.contentText = contentText;
    }
}
