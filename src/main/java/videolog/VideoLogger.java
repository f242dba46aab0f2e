package videolog;

import com.danikula.videocache.ProxyCacheException;

import java.util.Date;

/**
 * The logger the video cache writes to: one call per level, one for a cache failure and one for
 * a message stamped with a date.
 */
public interface VideoLogger {
  void logVerbose(String message);

  void logError(String message, Throwable throwable);

  void logInfo(String message);

  void logDebug(String message);

  void logWarn(String message);

  void logTrace(String message);

  /**
   * Cache failures keep their ProxyCacheException type here instead of going through logError.
   */
  void logException(ProxyCacheException e);

  /**
   * The date is passed in rather than taken when the call is made.
   */
  void logWithDate(String message, Date date);
}
