package com.bririren.theme;

/**
 * View ID values. They are not final, so they cannot serve as switch case labels.
 */
public final class R$id {
  public static int body = 2131361926;
  
  public static int message = 2131362248;
  
  public static int multiply = 2131362282;
  
  public static int progress = 2131362358;
  
  public static int progress_number = 2131362362;
  
  public static int progress_percent = 2131362363;
  
  public static int screen = 2131362410;
  
  public static int src_atop = 2131362476;
  
  public static int src_in = 2131362477;
  
  public static int src_over = 2131362478;
  
  /**
   * Holds only static IDs and is never instantiated.
   */
  private R$id() {}
}
