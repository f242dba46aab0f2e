package logevents;

import java.util.Date;

import video.logging.DelegatingLogger;

/**
 * One call recorded while a DelegatingLogger has no delegate yet, kept so it can be replayed to
 * the delegate later.
 */
public final class LogEvent {
  public final String level;
  public final DelegatingLogger logger;
  public final String loggerName;
  public final String message;
  public final Throwable throwable;
  public final Date date;
  public final String threadName;
  public final long timeStamp;

  public LogEvent(final String level, final DelegatingLogger logger, final String message,
      final Throwable throwable, final Date date) {
    this.level = level;
    this.logger = logger;
    // A null logger leaves loggerName null instead of failing.
    this.loggerName = logger == null ? null : logger.tag;
    this.message = message;
    this.throwable = throwable;
    this.date = date;
    // Thread and time are taken here, so they record when the call was made, not when it is
    // replayed.
    this.threadName = Thread.currentThread().getName();
    this.timeStamp = System.currentTimeMillis();
  }
}
