/*
 * Abstract binding for a layout with an image view and a layout view, both final and set once from
 * the constructor by ItemCardBindingImpl.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemCardBinding(Object _bindingComponent, View _root,
            AppCompatImageView iconImage, ConstraintLayout rootLayout) {
        // Passes 0, so no observable fields are watched.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.rootLayout = rootLayout;
    }
}
