package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Two icon and layout pairs plus a title, filled by ImageListBaseBindingImpl. No observable fields
 * are tracked.
 */
public abstract class ImageListBaseBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public ImageListBaseBinding(Object bindingComponent, View root, AppCompatImageView firstIcon, AppCompatImageView secondIcon, LinearLayout firstLayout, LinearLayout secondLayout, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.titleText = titleText;
    }
}
