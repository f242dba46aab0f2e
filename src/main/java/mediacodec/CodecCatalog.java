/*
 * Declares a codec list read by index up to codecCount, with checks on whether a codec's
 * capabilities support or require a named feature.
 */
package mediacodec;

import android.media.MediaCodecInfo;

/** The device's codecs, as a MediaCodecList view. */
public interface CodecCatalog {
    int codecCount();

    MediaCodecInfo codecInfoAt(int index);

    boolean hasExplicitSecureDecoders();

    boolean requiresFeature(String name, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean supportsFeature(String requestedEncoder, MediaCodecInfo.CodecCapabilities capabilities);
}
