/*
 * Abstract binding over nine views in three groups named top, mid and bottom. Each group has an
 * AppCompatImageView, a ShapeableImageView and an AppCompatTextView. The views are stored as final
 * public fields, and the 0 passed to super registers no observable fields.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageGridBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView topImage;
    /**
     * ShapeableImageView comes from the Material components library; the implementation's cast
     * fails if the layout puts another type in this slot.
     */
    @NonNull
    public final ShapeableImageView topShape;
    @NonNull
    public final AppCompatImageView midImage;
    @NonNull
    public final ShapeableImageView midShape;
    @NonNull
    public final AppCompatImageView bottomImage;
    @NonNull
    public final ShapeableImageView bottomShape;
    @NonNull
    public final AppCompatTextView topTitle;
    @NonNull
    public final AppCompatTextView midTitle;
    @NonNull
    public final AppCompatTextView bottomTitle;

    public ImageGridBinding(final Object _bindingComponent, final View _root,
            final AppCompatImageView topImage, final ShapeableImageView topShape,
            final AppCompatImageView midImage, final ShapeableImageView midShape,
            final AppCompatImageView bottomImage, final ShapeableImageView bottomShape,
            final AppCompatTextView topTitle, final AppCompatTextView midTitle,
            final AppCompatTextView bottomTitle) {
        super(_bindingComponent, _root, 0);
        this.topImage = topImage;
        this.topShape = topShape;
        this.midImage = midImage;
        this.midShape = midShape;
        this.bottomImage = bottomImage;
        this.bottomShape = bottomShape;
        this.topTitle = topTitle;
        this.midTitle = midTitle;
        this.bottomTitle = bottomTitle;
    }
}
