/*
 * Configures an ImageDecoder once the image header is read. It chooses hardware or software
 * allocation, a low-memory policy for RGB_565 requests, a target size scaled from the source by
 * the downsample strategy, and a target color space. Every setting comes from the fields fixed in
 * the constructor, so the listener keeps no state between decodes.
 */
package app.image.decode;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import bitmap.DecodeContext;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

public final class DownsampleHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
  public final DecodeContext options;
  public final int requestedWidth;
  public final int requestedHeight;
  public final boolean allowHardware;
  public final DecodeFormat preferredFormat;
  public final DownsampleStrategy sizeCalculator;
  public final PreferredColorSpace colorSpacePolicy;

  public DownsampleHeaderListener(
      final DecodeContext options,
      final int requestedWidth,
      final int requestedHeight,
      final boolean allowHardware,
      final DecodeFormat preferredFormat,
      final DownsampleStrategy sizeCalculator,
      final PreferredColorSpace colorSpacePolicy) {
    this.options = options;
    this.requestedWidth = requestedWidth;
    this.requestedHeight = requestedHeight;
    this.allowHardware = allowHardware;
    this.preferredFormat = preferredFormat;
    this.sizeCalculator = sizeCalculator;
    this.colorSpacePolicy = colorSpacePolicy;
  }

  @Override
  public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
    final HardwareConfigState hardwareCheck = (HardwareConfigState) options.hardwareCheck;
    boolean useHardwareBitmap = hardwareCheck.isHardwareConfigAllowed(requestedWidth,
        requestedHeight, allowHardware, false);

    if (useHardwareBitmap) {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    } else {
      decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
    // Only PREFER_RGB_565 lowers the memory policy; other formats leave the decoder's default.
    if (preferredFormat == DecodeFormat.PREFER_RGB_565) {
      decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }
    decoder.setOnPartialImageListener(new PartialImageListener());

    Size size = info.getSize();
    // Integer.MIN_VALUE means the source dimension is used.
    int width = requestedWidth == Integer.MIN_VALUE ? size.getWidth() : requestedWidth;
    int height = requestedHeight == Integer.MIN_VALUE ? size.getHeight() : requestedHeight;

    // The strategy returns one factor for both sides, so the aspect ratio holds; e.g. a 4000x3000
    // source with factor 0.25 gives a 1000x750 target after rounding.
    float scaleFactor = sizeCalculator.getScaleFactor(size.getWidth(),
        size.getHeight(), width, height);

    int targetSizeWidth = Math.round(scaleFactor * size.getWidth());
    int targetSizeHeight = Math.round(scaleFactor * size.getHeight());

    if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
      int srcWidth = size.getWidth();
      int srcHeight = size.getHeight();
    }
    decoder.setTargetSize(targetSizeWidth, targetSizeHeight);

    // From P on, Display P3 is picked only when the policy asks for it and the source color space
    // is non-null and wide gamut; otherwise sRGB. From O up to P, sRGB is always set, and below O
    // no color space is set.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      final boolean isP3Eligible =
          colorSpacePolicy == PreferredColorSpace.DISPLAY_P3
              && info.getColorSpace() != null
              && info.getColorSpace().isWideGamut();
      decoder.setTargetColorSpace(ColorSpace.get(isP3Eligible ? ColorSpace.Named.DISPLAY_P3
          : ColorSpace.Named.SRGB));
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
    }
  }
}
