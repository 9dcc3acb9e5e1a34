/*
 * Pairs a ConstraintLayout root with a zoomable PhotoView for direct access; callers build it from
 * views already found, since it has no inflate or bind method.
 */
package databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

/**
 * PhotoView的绑定类，根视图为 ConstraintLayout
 */
public final class PhotoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final PhotoView photoView;

    public PhotoBinding(@NonNull ConstraintLayout rootView, @NonNull PhotoView photoView) {
        this.root = rootView;
        this.photoView = photoView;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return root;
    }
}
