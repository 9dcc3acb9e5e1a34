package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Two text views filled by TipDialogBindingImpl. No observable fields are tracked.
 */
public abstract class TipDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    /**
     * Views are stored as given, without null checks.
     */
    public TipDialogBinding(Object bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
