/*
 * Exposes an image view and the frame holding it as public final fields. A subclass looks both up,
 * and this constructor stores them, telling the base that no local fields are observed.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout container;

    public FrameImageBinding(Object _bindingComponent, View _root,
                             AppCompatImageView imageView, FrameLayout container) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.container = container;
    }
}
