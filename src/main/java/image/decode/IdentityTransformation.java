/*
 * A Glide transformation that returns the given resource unchanged whatever size is requested,
 * shared through a raw-typed INSTANCE. It adds nothing to the disk cache key, so applying it
 * leaves cache keys as they were.
 */
package image.decode;

import androidx.annotation.NonNull;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {
  public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

  @NonNull
  @Override
  public final Resource<T> transform(
      @NonNull Context context,
      @NonNull Resource<T> resource,
      int outWidth,
      int outHeight) {
    return resource;
  }

  @Override
  public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Do nothing.
  }
}
