/*
 * Groups a ConstraintLayout root with an image view and a close button view for direct access; it
 * has no inflate or bind method, so whoever builds it passes views already found in the layout.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageOverlayBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatImageView closeView;

    public ImageOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView closeView) {
        this.root = rootView;
        this.imageView = imageView;
        this.closeView = closeView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.root;
    }

}
