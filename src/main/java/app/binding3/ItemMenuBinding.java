package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * container is a LinearLayout child, separate from the binding's root.
 */
public abstract class ItemMenuBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Views are passed positionally. Their order must match the casts in the subclass.
     */
    public ItemMenuBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
            LinearLayout container, AppCompatTextView labelText) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.container = container;
        this.labelText = labelText;
    }
}
