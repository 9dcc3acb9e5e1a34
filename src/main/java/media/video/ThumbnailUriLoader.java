/*
 * A Glide model loader that serves video thumbnails for content Uris. handles accepts only
 * MediaStore Uris with a "video" path segment. buildLoadData returns a ThumbFetcher load keyed by
 * the Uri only for small, explicit sizes with the default frame, and returns null otherwise. The
 * nested Factory creates a new loader from its stored context on each build call.
 */
package media.video;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

/**
 * Gives InputStream load data for video content Uris through ThumbFetcher, only for small
 * requests with the default frame option.
 */
public final class ThumbnailUriLoader implements ModelLoader<Uri, InputStream> {
    public final Context appContext;

    public ThumbnailUriLoader(Context context) {
        // Only the application context is kept, so the loader does not hold on to an Activity.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final boolean handles(@NonNull Uri uri) {
        // Both tests must pass: a MediaStore Uri and a "video" path segment.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Nullable
    @Override
    public final LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        // Both dimensions must be explicit and within 512x384. For example, 512x384 qualifies,
        // while 513x200 or a MIN_VALUE dimension does not.
        boolean sizeFits = (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 512 && height <= 384);
        // Only a TARGET_FRAME of -1, the default frame, passes; a missing option fails the check.
        boolean frameDefault = (options.get(VideoDecoder.TARGET_FRAME) != null && options.get(VideoDecoder.TARGET_FRAME) == -1L);
        if (sizeFits && frameDefault) {
            return new LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(appContext, uri));
        }
        return null;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ThumbnailUriLoader(context);
        }

        @Override
        public final void teardown() {
        }
    }
}
