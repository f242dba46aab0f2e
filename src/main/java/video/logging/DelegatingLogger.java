/*
 * Forwards every log call to a target that getLogger picks on each call. Once set, the delegate
 * wins. Without one, a disabled instance uses the shared NopLogger, and an enabled one uses a
 * lazily created QueueingLogger that feeds the shared logQueue. Equality and hashing use only the
 * tag. hasLogMethod uses reflection to check the delegate for a public log(LogEvent) method and
 * caches the answer.
 */
package video.logging;

import com.danikula.videocache.ProxyCacheException;

import java.lang.reflect.Method;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

import logevents.LogEvent;
import logevents.QueueingLogger;
import videolog.VideoLogger;

public final class DelegatingLogger implements VideoLogger {
  /**
   * volatile so a delegate assigned on one thread is seen by getLogger on other threads without
   * locking.
   */
  public volatile VideoLogger delegate;
  public QueueingLogger fallbackLogger;
  public final String tag;
  public final boolean disabled;
  public final LinkedBlockingQueue logQueue;
  public Method logMethod;
  public Boolean logMethodFound;

  public DelegatingLogger(final String tag, final LinkedBlockingQueue logQueue, final boolean disabled) {
    this.tag = tag;
    this.logQueue = logQueue;
    this.disabled = disabled;
  }

  @Override
  public final void logVerbose(final String message) {
    getLogger().logVerbose(message);
  }

  @Override
  public final void logError(final String message, final Throwable throwable) {
    getLogger().logError(message, throwable);
  }

  @Override
  public final void logInfo(final String message) {
    getLogger().logInfo(message);
  }

  @Override
  public final void logDebug(final String message) {
    getLogger().logDebug(message);
  }

  @Override
  public final void logWarn(final String message) {
    getLogger().logWarn(message);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    // Only the tag is compared, so two instances with the same tag are equal even when their
    // delegate, queue or disabled flag differ.
    return o != null && DelegatingLogger.class == o.getClass() && tag.equals(((DelegatingLogger) o).tag);
  }

  @Override
  public final void logTrace(final String message) {
    getLogger().logTrace(message);
  }

  @Override
  public final void logException(final ProxyCacheException e) {
    getLogger().logException(e);
  }

  @Override
  public final void logWithDate(final String message, final Date date) {
    getLogger().logWithDate(message, date);
  }

  @Override
  public final int hashCode() {
    return tag.hashCode();
  }

  public final VideoLogger getLogger() {
    if (delegate != null) {
      return delegate;
    } else if (disabled) {
      return NopLogger.instance;
    } else {
      // Created once and reused. It points back to this logger and to the shared queue, so
      // messages logged before a delegate is set go into logQueue.
      if (fallbackLogger == null) {
        fallbackLogger = new QueueingLogger();
        fallbackLogger.logger = this;
        fallbackLogger.eventQueue = logQueue;
      }
      return fallbackLogger;
    }
  }

  /**
   * The first call probes whichever delegate is set at that moment, and its result is returned on
   * every later call, even if the delegate changes. delegate must be non-null on that first call
   * because its class is queried.
   */
  public final boolean hasLogMethod() {
    if (logMethodFound != null) {
      return logMethodFound;
    } else {
      try {
        logMethod =
            delegate.getClass().getMethod("log", LogEvent.class);
        logMethodFound = Boolean.TRUE;
      } catch (NoSuchMethodException e) {
        logMethodFound = Boolean.FALSE;
      }
      return logMethodFound;
    }
  }
}
