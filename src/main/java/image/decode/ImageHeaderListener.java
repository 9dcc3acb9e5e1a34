/*
 * Configures an ImageDecoder once the image header is read, using Glide decode options captured by
 * the constructor. onHeaderDecoded picks hardware or software allocation and asks for the low-RAM
 * policy when RGB_565 is preferred. It installs PartialImageListener, which rejects partial
 * images. It then scales the target size by the downsample strategy's factor and, when a color
 * space was requested, sets sRGB or Display P3.
 */
package image.decode;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.P)
public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final HardwareConfigState helper;
  public final DecodeFormat decodeFormat;
  public final DownsampleStrategy strategy;
  public final boolean isHardwareConfigSafe;
  public final int requestedWidth;
  public final int requestedHeight;
  public final PreferredColorSpace colorSpace;

  public ImageHeaderListener(int targetWidth, int targetHeight, @NonNull Options options) {
    this.helper = HardwareConfigState.getInstance();
    this.requestedWidth = targetWidth;
    this.requestedHeight = targetHeight;
    this.decodeFormat = options.get(Downsampler.DECODE_FORMAT);
    this.strategy = options.get(DownsampleStrategy.OPTION);
    // A missing ALLOW_HARDWARE_CONFIG option counts as false, so hardware allocation then stays
    // off.
    this.isHardwareConfigSafe =
        options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
            && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
    this.colorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
  }

  private static boolean isP3Eligible(ImageDecoder.ImageInfo info) {
    return (info.getColorSpace() != null && info.getColorSpace().isWideGamut());
  }

  @Override
  public final void onHeaderDecoded(
      @NonNull ImageDecoder decoder,
      @NonNull ImageDecoder.ImageInfo info,
      @NonNull ImageDecoder.Source source) {

    // Hardware allocation is used only when HardwareConfigState allows it for the requested size
    // and the options allowed it. Otherwise the software allocator is set explicitly.
    boolean isHardwareAllowed =
        helper.isHardwareConfigAllowed(requestedWidth, requestedHeight, isHardwareConfigSafe, false);
    if (isHardwareAllowed) {
      DecoderUtil.useHardwareAllocator(decoder);
    } else {
      SoftwareAllocatorUtil.useSoftwareAllocator(decoder);
    }

    if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
      MemoryPolicyUtil.useLowMemoryPolicy(decoder);
    }

    decoder.setOnPartialImageListener(new PartialImageListener());

    Size size = info.getSize();
    // Integer.MIN_VALUE means no size was requested, so the source dimension is used. Example: a
    // 4000x3000 image requested at 1000x1000 with a strategy factor of 0.25 gets a target size of
    // 1000x750.
    int targetWidth =
        requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
    int targetHeight =
        requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

    float densityMultiplier =
        strategy.getScaleFactor(size.getWidth(), size.getHeight(), targetWidth, targetHeight);

    int sampledWidth = Math.round(densityMultiplier * size.getWidth());
    int sampledHeight = Math.round(densityMultiplier * size.getHeight());

    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      size.getWidth();
      size.getHeight();
    }

    decoder.setTargetSize(sampledWidth, sampledHeight);

    // Nothing is set when no color space was requested. Display P3 is chosen only if it was asked
    // for and the source color space is wide gamut; every other case gets sRGB.
    if (colorSpace != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        decoder.setTargetColorSpace(
            ColorSpace.get(
                colorSpace == PreferredColorSpace.DISPLAY_P3 && isP3Eligible(info)
                    ? ColorSpace.Named.DISPLAY_P3
                    : ColorSpace.Named.SRGB));
      } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
      }
    }
  }

}
