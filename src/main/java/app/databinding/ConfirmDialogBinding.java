/*
 * Exposes the four text views of a confirm dialog layout as final fields: confirm and cancel
 * buttons, title and message. A subclass finds them and passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final AppCompatTextView messageText;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView cancelButton;

    /**
     * All four parameters are AppCompatTextView, so the compiler cannot catch an argument in the
     * wrong position. The order is confirm, message, title, cancel.
     */
    public ConfirmDialogBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // The local field count is 0, so no observable is watched.
        super(obj, view,  0);
        this.confirmButton = appCompatTextView;
        this.messageText = appCompatTextView2;
        this.titleText = appCompatTextView3;
        this.cancelButton = appCompatTextView4;
    }
}
