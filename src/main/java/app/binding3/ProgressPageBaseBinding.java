/*
 * Abstract holder for five views of one layout: a back button, a progress bar, a content
 * ConstraintLayout, a message text and a loading FrameLayout. The constructor copies each argument
 * into a final field, and ProgressPageBaseBindingImpl supplies the views in parameter order.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressPageBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final FrameLayout loadingContainer;

    /**
     * Arguments are positional, so their order must match the super call in
     * ProgressPageBaseBindingImpl.
     */
    public ProgressPageBaseBinding(Object bindingComponent, View root, AppCompatImageView backButton, ProgressBar progressBar, ConstraintLayout contentLayout, AppCompatTextView messageText, FrameLayout loadingContainer) {
        // With 0 local fields, nothing observable is registered.
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.loadingContainer = loadingContainer;
    }
}
