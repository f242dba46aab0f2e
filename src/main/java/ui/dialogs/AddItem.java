package ui.dialogs;

import android.os.Build;

/**
 * SDK level DialogFactory chooses by; starts as the device's level.
 */
public final class AddItem {

  /**
   * It is mutable, so assigning it makes DialogFactory choose as it would for that level.
   */
  public static Integer sdkLevel = Build.VERSION.SDK_INT;

  private AddItem() {
  }
}
