/*
 * Runs an ordered list of ImageHeaderParser objects over one image source and returns the first
 * answer that is not "unknown". O0 and O find the image type and the orientation from an
 * InputStream. o finds the image type from a ByteBuffer. Between parsers the source is reset or
 * rewound, so each parser reads from the same starting point.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.bumptech.glide.util.ByteBufferUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class O {

    @NonNull
    public static ImageHeaderParser.ImageType O0(
            @NonNull ArrayPool byteArrayPool,
            @Nullable InputStream is,
            @NonNull List list)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // mark and reset are needed to replay the header for each parser, so a stream that cannot
        // mark is wrapped in a buffered one.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // The mark read limit is 5 × 1024 × 1024 bytes, the most a parser may read before reset is
        // called.
        is.mark(5242880);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // The reset is in finally, so the next parser starts at the mark even when this
                // one returns or throws.
                is.reset();
            }
        }

        // Also returned when the list is empty or every parser answers UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType o(
            @NonNull List<ImageHeaderParser> parsers, @Nullable ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Rewound in finally, so each parser sees the buffer from the start, and so does
                // the caller once a type is found.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int O(
            @NonNull ArrayPool byteArrayPool,
            @Nullable InputStream is,
            @NonNull List list)
            throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(5242880);

        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = (ImageHeaderParser) list.get(i);
            try {
                int orientation = parser.getOrientation(is, byteArrayPool);
                // -1 means this parser found no orientation, and the next one is tried; -1 is also
                // returned for a null stream or when all parsers fail.
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }

        return -1;
    }

}
