package com.bririren.theme;

/**
 * Drawable ID. It is not final, so use it only as a run-time value, not as a constant expression.
 */
public final class R$drawable {
  public static int ic_action_adjust = 2131230896;
  
  /**
   * Holds only static IDs and is never instantiated.
   */
  private R$drawable() {}
}
