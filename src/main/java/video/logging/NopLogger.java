/*
 * Logger that discards everything. Every log method has an empty body, and getTag returns the
 * fixed "NOP" whatever the inherited tag field holds. DelegatingLogger hands out the shared
 * instance when it is disabled and has no delegate.
 */
package video.logging;

import com.danikula.videocache.ProxyCacheException;

import java.util.Date;

public final class NopLogger extends AbstractLogger {

  public static final NopLogger instance = new NopLogger();

  @Override
  public final void logVerbose(final String message) {
  }

  @Override
  public final void logError(final String message, final Throwable throwable) {
  }

  @Override
  public final void logInfo(final String message) {
  }

  @Override
  public final void logDebug(final String message) {
  }

  @Override
  public final void logWarn(final String message) {
  }

  @Override
  public final void logTrace(final String message) {
  }

  @Override
  public final void logException(final ProxyCacheException e) {
  }

  @Override
  public final void logWithDate(final String message, final Date date) {
  }

  /**
   * Overriding the tag makes the inherited toString always end in "(NOP)".
   */
  @Override
  public final String getTag() {
    return "NOP";
  }
}
