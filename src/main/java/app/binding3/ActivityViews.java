/*
 * Abstract binding that holds four views of one layout as final public fields, each set once in
 * the constructor; ActivityViewsImpl finds the views and passes them in.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityViews extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    public ActivityViews(Object _bindingComponent, View _root, AppCompatImageView iconImage,
            FrameLayout contentFrame, ConstraintLayout rootLayout, AppCompatTextView titleText) {
        // The 0 tells the base class that no observable fields are watched, so no field change
        // triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.contentFrame = contentFrame;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
