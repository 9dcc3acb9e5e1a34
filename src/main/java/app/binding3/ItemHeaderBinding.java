/*
 * Abstract binding that exposes only the layout root, as rootLayout, set once by the constructor
 * from ItemHeaderBindingImpl.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemHeaderBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        // No observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
