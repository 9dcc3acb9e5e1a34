/*
 * Resource for any drawable: its class is the drawable's runtime class, and its size is four bytes
 * per intrinsic pixel.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

public final class SizedDrawableResource extends DrawableResource<Drawable> {
    public SizedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    @NonNull
    public Class<Drawable> getResourceClass() {
        return (Class<Drawable>) this.drawable.getClass();
    }

    @Override
    public int getSize() {
        // Intrinsic sizes can be -1, so the result is floored at 1; 10x20 gives 800, while -1x5
        // gives -20 and so 1.
        return Math.max(1, this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight() * 4);
    }

    @Override
    public void recycle() {
    }
}
