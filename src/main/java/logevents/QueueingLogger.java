/*
 * Turns each VideoLogger call into a LogEvent with a level string and appends it to eventQueue,
 * with logger as the source. This class never sets either field, so both must be assigned before
 * the first log call, because record reads them on every call.
 */
package logevents;

import com.danikula.videocache.ProxyCacheException;

import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

import video.logging.DelegatingLogger;
import videolog.VideoLogger;

/**
 * Records every call as a LogEvent in eventQueue, for the logger that has no delegate yet.
 */
public final class QueueingLogger implements VideoLogger {
  public DelegatingLogger logger;
  public LinkedBlockingQueue eventQueue;

  @Override
  public void logVerbose(final String message) {
    record("VERBOSE", message, null, null);
  }

  @Override
  public void logError(final String message, final Throwable throwable) {
    record("ERROR", message, throwable, null);
  }

  @Override
  public void logInfo(final String message) {
    record("INFO", message, null, null);
  }

  @Override
  public void logDebug(final String message) {
    record("DEBUG", message, null, null);
  }

  @Override
  public void logWarn(final String message) {
    record("WARN", message, null, null);
  }

  @Override
  public void logTrace(final String message) {
    record("TRACE", message, null, null);
  }

  @Override
  public void logException(final ProxyCacheException e) {
    // The exception's own message becomes the text, and the exception itself is kept as the
    // throwable.
    record("ERROR", e.getMessage(), e, null);
  }

  @Override
  public void logWithDate(final String message, final Date date) {
    // This is the only call that passes a date; LogEvent still stamps its own time as well.
    record("INFO", message, null, date);
  }

  @SuppressWarnings("unchecked")
  private void record(final String level, final String message, final Throwable throwable, final Date date) {
    // The raw queue type needs the unchecked add. LinkedBlockingQueue.add throws
    // IllegalStateException when a bounded queue is full.
    eventQueue.add(new LogEvent(level, logger, message, throwable, date));
  }
}
