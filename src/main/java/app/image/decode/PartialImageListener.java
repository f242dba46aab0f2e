package app.image.decode;

import android.graphics.ImageDecoder;

/**
 * Rejects partial images: a decode error on incomplete data fails the decode instead of returning
 * a partly filled bitmap.
 */
public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {

  @Override
  public boolean onPartialImage(ImageDecoder.DecodeException e) {
    // Returning false makes ImageDecoder throw the DecodeException rather than keep the partial
    // image.
    return false;
  }
}
