package player

import android.net.Uri
import androidx.media3.common.Timeline
import java.util.UUID

/** A timeline with one window and one period for [mediaUri]. */
class SingleItemTimeline(val mediaUri: Uri, val durationUs: Long) : Timeline() {

  /**
   * Each instance gets a fresh uid, so getIndexOfPeriod() matches only periods of this timeline. Every
   * createTimeline() call yields a new one.
   */
  val periodUid: UUID = UUID.randomUUID()

  override fun getWindowCount() = 1

  override fun getPeriodCount() = 1

  /**
   * The caller's object comes back as passed, and getWindow() does the same.
   */
  override fun getPeriod(periodIndex: Int, period: Timeline.Period, setIds: Boolean): Timeline.Period {
    return period
  }

  override fun getUidOfPeriod(periodIndex: Int): Any {
    return periodUid
  }

  override fun getIndexOfPeriod(uid: Any): Int {
    return if (uid == periodUid) 0 else -1
  }

  override fun getWindow(
    windowIndex: Int,
    window: Timeline.Window,
    defaultPositionProjectionUs: Long
  ) = window

  /**
   * The window and period are built on first access only. Kind 1 builds the window and kind 0 the
   * period.
   */
  private val TIMELINE_WINDOW by lazy(TimelineFactory(1, this@SingleItemTimeline))
  private val TIMELINE_PERIOD by lazy(TimelineFactory(0, this@SingleItemTimeline))

}
