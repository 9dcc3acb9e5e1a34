/*
 * Forces an ImageDecoder to allocate its bitmap in ordinary software memory.
 */
package image.decode;

import android.graphics.ImageDecoder;

public final class SoftwareAllocatorUtil {

  public static void useSoftwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

}
