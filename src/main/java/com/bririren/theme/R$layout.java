package com.bririren.theme;

/**
 * Layout IDs, for example for inflating the progress dialogs.
 */
public final class R$layout {
  public static int dialog_alert_progress = 2131558468;
  
  public static int dialog_progress = 2131558475;
  
  /**
   * Holds only static IDs and is never instantiated.
   */
  private R$layout() {}
}
