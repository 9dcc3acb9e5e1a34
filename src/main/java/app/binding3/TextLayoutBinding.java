/*
 * Exposes a ConstraintLayout and a text view as public final fields, stored once by the
 * constructor from views a subclass finds. No local fields are observed, hence the 0 passed to the
 * base.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final AppCompatTextView text;

    public TextLayoutBinding(Object _bindingComponent, View _root,
                             ConstraintLayout container, AppCompatTextView text) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.text = text;
    }
}
