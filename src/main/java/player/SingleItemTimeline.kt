package player

import android.net.Uri
import app.video.VideoUtils
import java.util.UUID
import l1.x0_2
import l1.y0_2
import l1.z0_2

/** A timeline with one window and one period for [mediaUri]. */
class SingleItemTimeline(val mediaUri: Uri, val durationUs: Long) : z0_2() {

  /**
   * Each instance gets a fresh uid, so b() matches only periods of this timeline. Every
   * createTimeline() call yields a new one.
   */
  val periodUid: UUID = UUID.randomUUID()

  override fun o() = 1

  override fun h() = 1

  /**
   * The caller's object comes back as passed, and m() does the same.
   */
  override fun f(periodIndex: Int, period: x0_2, setIds: Boolean): x0_2 {
    return period
  }

  override fun l(periodIndex: Int): Any {
    return periodUid
  }

  override fun b(uid: Any): Int {
    return if (uid == periodUid) 0 else -1
  }

  override fun m(
    windowIndex: Int,
    window: y0_2,
    defaultPositionProjectionUs: Long
  ) = window

  /**
   * The window and period are built on first access only. Kind 1 builds the window and kind 0 the
   * period.
   */
  private val TIMELINE_WINDOW by VideoUtils.createLazy(TimelineFactory(1, this@SingleItemTimeline))
  private val TIMELINE_PERIOD by VideoUtils.createLazy(TimelineFactory(0, this@SingleItemTimeline))

}
