package bitmap;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

/**
 * State shared by a decode: the process-wide gate that decides whether hardware bitmaps may be used.
 */
public final class DecodeContext {
  /**
   * Every DecodeContext holds the same process-wide instance.
   */
  public final Object hardwareCheck = HardwareConfigState.getInstance();
}
