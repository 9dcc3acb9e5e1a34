/*
 * Holds an image view, a LinearLayout and a text view as public final fields on ViewDataBinding.
 * There is no inflate or bind here, so a subclass must find the three views and pass them to the
 * constructor. Nothing in this class reads or changes them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * container is a LinearLayout child, separate from the binding's root.
 */
public abstract class SlideExitBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final AppCompatTextView tvOpenTrans;

    /**
     * Views are passed positionally. Their order must match the casts in the subclass.
     */
    public SlideExitBinding(Object _bindingComponent, View _root, AppCompatImageView ivClose,
            LinearLayout container, AppCompatTextView tvOpenTrans) {
        // The 0 means no local fields are observed.
        super(_bindingComponent, _root, 0);
        this.ivClose = ivClose;
        this.container = container;
        this.tvOpenTrans = tvOpenTrans;
    }
}
