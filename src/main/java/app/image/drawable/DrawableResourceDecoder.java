/*
 * Passes an already decoded Drawable straight through as a SizedDrawableResource.
 */
package app.image.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public final class DrawableResourceDecoder implements ResourceDecoder {
    @Override
    @Nullable
    public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
        Drawable drawable = (Drawable) source;
        // A null source yields null rather than a resource.
        return drawable != null ? new SizedDrawableResource(drawable) : null;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
        // Accepts every source without inspection; decode then casts it to Drawable, so sources
        // must be Drawables.
        return true;
    }
}
