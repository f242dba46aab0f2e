package app.math;

import java.math.BigInteger;

/** mathematical constants */
public abstract class MathConstants {
  /**
   * ZERO is always 0. Nothing else from this block is kept.
   */
  public static final int ZERO;

  // The values below are computed but not stored.
  static {
    ZERO = 0;
    new BigInteger("16a09e667f3bcc908b2fb1366ea957d3e3adec17512775099da2f590b0667322a", 16);
    Math.log(10.0);
    Math.log(2.0);
  }
}
