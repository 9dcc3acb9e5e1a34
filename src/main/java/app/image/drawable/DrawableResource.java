/*
 * Base Glide resource for a non-null drawable. It hands out a fresh copy built from the drawable's
 * constant state when one exists. On initialize, it prepares bitmap-backed drawables for drawing.
 */
package app.image.drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    @NonNull
    public final T get() {
        Drawable.ConstantState constantState = this.drawable.getConstantState();
        // A drawable without constant state cannot be copied, so the shared instance is returned.
        // Otherwise each call yields a new drawable sharing that state.
        return (T) (constantState == null ? this.drawable : constantState.newDrawable());
    }

    @Override
    public void initialize() {
        // prepareToDraw asks the bitmap, or a GIF's first frame, to build its drawing caches
        // before the first draw; other drawable types are left as they are.
        if (this.drawable instanceof BitmapDrawable) {
            ((BitmapDrawable) this.drawable).getBitmap().prepareToDraw();
        } else if (this.drawable instanceof GifDrawable) {
            GifDrawable animatable = (GifDrawable) this.drawable;
            animatable.getFirstFrame().prepareToDraw();
        }
    }
}
