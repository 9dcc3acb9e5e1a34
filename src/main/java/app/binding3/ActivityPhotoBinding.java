/*
 * Gives the photo screen's views to callers as final fields, so no view lookups are needed after
 * construction. A subclass finds the views and passes them to the constructor. The base keeps the
 * references and adds no logic of its own.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class ActivityPhotoBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final PhotoView photoView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView actionImage;

    /**
     * The views arrive by position. The two AppCompatImageView parameters share a type, so
     * swapping them compiles but binds imageView and actionImage to each other's view.
     */
    public ActivityPhotoBinding(Object obj, View view, AppCompatImageView appCompatImageView, PhotoView photoView, ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, AppCompatTextView appCompatTextView, AppCompatImageView appCompatImageView2) {
        // The 0 is the local observable field count passed to ViewDataBinding. No field of this
        // binding is watched for changes.
        super(obj, view,  0);
        this.imageView = appCompatImageView;
        this.photoView = photoView;
        this.container = constraintLayout;
        this.lottieView = lottieAnimationView;
        this.titleText = appCompatTextView;
        this.actionImage = appCompatImageView2;
    }
}
