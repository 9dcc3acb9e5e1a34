/*
 * Returning false rejects partial images, so an incomplete image fails decoding instead of
 * producing a partial bitmap.
 */
package image.decode;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
  @Override
  public final boolean onPartialImage(@NonNull ImageDecoder.DecodeException exception) {
    return false;
  }
}
