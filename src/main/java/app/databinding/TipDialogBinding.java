/*
 * Holds two text views, used as cancel and confirm buttons, in final fields that the constructor
 * sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * The cancel and confirm buttons, filled by app.binding3.TipDialogBindingImpl. No observable fields
 * are tracked.
 */
public abstract class TipDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView confirmButton;

    /**
     * Both parameters share a type, so swapping the arguments compiles but exchanges the two
     * buttons.
     */
    public TipDialogBinding(Object bindingComponent, View root, AppCompatTextView cancelButton, AppCompatTextView confirmButton) {
        super(bindingComponent, root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
