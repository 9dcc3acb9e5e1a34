/*
 * Wraps a non-null byte array as a Glide Resource whose reported size is the array length.
 */
package app.image.data;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

public final class ByteArrayResource implements Resource<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        Preconditions.checkNotNull(bytes);
        this.bytes = bytes;
    }

    @Override
    @NonNull
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public int getSize() {
        return this.bytes.length;
    }

    @Override
    @NonNull
    public byte[] get() {
        // Returns the stored array itself, so every caller shares the same bytes.
        return this.bytes;
    }

    @Override
    public void recycle() {
    }
}
