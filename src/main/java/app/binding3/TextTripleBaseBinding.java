package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Three text views filled by TextTripleBaseBindingImpl. No observable fields are tracked.
 */
public abstract class TextTripleBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;
    @NonNull
    public final AppCompatTextView thirdText;

    /**
     * Stored as given; no view is checked for null.
     */
    public TextTripleBaseBinding(Object bindingComponent, View root, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText) {
        super(bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
