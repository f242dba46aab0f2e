/*
 * Base for loggers with a mutable tag whose toString prints the class name and getTag() in
 * parentheses, e.g. "video.logging.NopLogger(NOP)".
 */
package video.logging;

import java.io.Serializable;

import videolog.VideoLogger;

public abstract class AbstractLogger implements VideoLogger, Serializable {

  public String tag;

  public String getTag() {
    return tag;
  }

  @Override
  public final String toString() {
    return getClass().getName() + "(" + getTag() + ")";
  }
}
