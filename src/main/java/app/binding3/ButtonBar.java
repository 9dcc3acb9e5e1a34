/*
 * Holds five views of one layout as public final fields that callers use directly, with nothing
 * bound by expression. A subclass finds each view in the inflated tree and passes it through the
 * constructor, which stores it once, so the fields never change after construction.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBar extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final AppCompatTextView titleText;

    public ButtonBar(Object _bindingComponent, View _root,
                     AppCompatImageView imageView, ConstraintLayout bottomLayout,
                     ConstraintLayout footerLayout, ConstraintLayout topLayout, AppCompatTextView titleText) {
        // The 0 tells the base class that no local fields are observed for changes.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.bottomLayout = bottomLayout;
        this.footerLayout = footerLayout;
        this.topLayout = topLayout;
        this.titleText = titleText;
    }
}
