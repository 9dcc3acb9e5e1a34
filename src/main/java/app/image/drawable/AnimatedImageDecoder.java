/*
 * Decodes animated WebP, and from API 31 animated AVIF, into AnimatedImageDrawable resources with
 * the platform ImageDecoder. The two nested decoders share the header parsers and array pool held
 * by an owning instance. Their handles method sniffs the header to choose the format. Their decode
 * method turns the stream or buffer into an ImageDecoder source and passes it to the static decode
 * with the target size and options. The result is wrapped in AnimatedImageResource, which reports
 * an estimated byte size and stops the animation when recycled.
 */
package app.image.drawable;

import image.decode.ImageHeaderListener;

import com.bumptech.glide.util.ByteBufferUtil;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

@RequiresApi(28)
public final class AnimatedImageDecoder {
    /**
     * Array pool lent to the header parsers when they sniff an InputStream.
     */
    public final ArrayPool bitmapPool;
    /**
     * Header parsers consulted by ImageHeaderParserUtils.getType to detect the image type.
     */
    public final List<ImageHeaderParser> decoders;

    public AnimatedImageDecoder(ArrayList arrayList, ArrayPool bitmapPool) {
        // Keeps the given list itself, so both nested decoders see later changes to it.
        this.decoders = arrayList;
        this.bitmapPool = bitmapPool;
    }

    /**
     * Needs API 28. The header listener is built from the requested size and options. If the
     * platform returns anything other than an AnimatedImageDrawable, such as a still image's
     * drawable, this throws IOException instead of returning the wrong type.
     */
    public static AnimatedImageResource decode(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        Drawable drawable = ImageDecoder.decodeDrawable(source, new ImageHeaderListener(width, height, options));
        if (drawable instanceof AnimatedImageDrawable) {
            return new AnimatedImageResource((AnimatedImageDrawable) drawable);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + drawable);
    }

    public static final class StreamDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder owner;

        public StreamDecoder(AnimatedImageDecoder owner) {
            this.owner = owner;
        }

        @Override
        public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
            // The stream form of getType takes the array pool for its read buffers.
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.owner.decoders, (InputStream) source, this.owner.bitmapPool);
            // Animated WebP passes on any supported API. Animated AVIF passes only from API 31, so
            // on API 28 to 30 this decoder declines it.
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
            // Reads the whole stream into a ByteBuffer first, because the source here is created
            // from a buffer rather than from the stream.
            return AnimatedImageDecoder.decode(ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) source)), width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        public final AnimatedImageDecoder owner;

        public ByteBufferDecoder(AnimatedImageDecoder owner) {
            this.owner = owner;
        }

        @Override
        public boolean handles(@NonNull Object source, @NonNull Options options) throws IOException {
            // The buffer form of getType needs no pool.
            ImageHeaderParser.ImageType type = ImageHeaderParserUtils.getType(this.owner.decoders, (ByteBuffer) source);
            return type == ImageHeaderParser.ImageType.ANIMATED_WEBP || (Build.VERSION.SDK_INT >= 31 && type == ImageHeaderParser.ImageType.ANIMATED_AVIF);
        }

        @Override
        public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) throws IOException {
            return AnimatedImageDecoder.decode(ImageDecoder.createSource((ByteBuffer) source), width, height, options);
        }
    }

    /**
     * Resource holding one animated drawable; get returns that same instance every time.
     */
    public static final class AnimatedImageResource implements Resource<Drawable> {
        public final AnimatedImageDrawable drawable;

        public AnimatedImageResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        @NonNull
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public int getSize() {
            // Pixel count from the intrinsic size; for example, a 100x50 image gives 5000.
            int pixels = this.drawable.getIntrinsicWidth() * this.drawable.getIntrinsicHeight();
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            Bitmap.Config safeConfig = config == null ? Bitmap.Config.ARGB_8888 : config;
            // bytes per pixel of the bitmap config
            int bytesPerPixel = 1;
            // The config is fixed to ARGB_8888, so this resolves to 4 bytes per pixel.
            switch (safeConfig) {
                case ALPHA_8:
                    break;
                case RGB_565:
                case ARGB_4444:
                    bytesPerPixel = 2;
                    break;
                case RGBA_F16:
                    bytesPerPixel = 8;
                    break;
                default:
                    bytesPerPixel = 4;
                    break;
            }
            // Doubles one frame's estimate; 5000 pixels times 4 bytes times 2 gives 40000.
            return bytesPerPixel * pixels * 2;
        }

        @Override
        @NonNull
        public Drawable get() {
            return this.drawable;
        }

        @Override
        public void recycle() {
            // Stops playback and drops the callbacks registered on the drawable, so it no longer
            // drives redraws after release.
            this.drawable.stop();
            this.drawable.clearAnimationCallbacks();
        }
    }
}
