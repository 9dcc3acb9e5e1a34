package app.image.drawable;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import app.image.load.IntegerKey;
import app.image.load.SearchTextWatcher;

import app.image.engine.Resource;

/**
 * Wraps an already decoded Drawable. handles accepts every source. A null source yields null, and
 * a non-Drawable source throws ClassCastException.
 */
public final class DrawableResourceDecoder implements IntegerKey {
    @Override
    @Nullable
    public Resource decode(@NonNull Object source, int width, int height, @NonNull SearchTextWatcher options) throws IOException {
        Drawable drawable = (Drawable) source;
        return drawable != null ? new SizedDrawableResource(drawable) : null;
    }

    @Override
    public boolean handles(@NonNull Object source, @NonNull SearchTextWatcher options) throws IOException {
        return true;
    }
}
