/*
 * Abstract binding that holds an icon, two text views and a plain View divider from one layout;
 * the fields are final and set once, and ItemTitleBindingImpl supplies them.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView titleText;

    public ItemTitleBinding(Object _bindingComponent, View _root, AppCompatImageView iconImage,
            AppCompatTextView titleText, AppCompatTextView subtitleText, View divider) {
        // Passes 0 as the count of watched observable fields, so field changes cause no rebind.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
