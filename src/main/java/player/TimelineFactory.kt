package player

import java.util.Collections
import l1.a0_2
import l1.b0_2
import l1.b_2
import l1.f0_2
import l1.i0
import l1.u_2
import l1.w_2
import l1.x0_2
import l1.x_2
import l1.y0_2
import l1.y_2
import l1.z_2

/** Builds the period (kind 0) or the window (any other kind) of a [SingleItemTimeline]. */
class TimelineFactory(val kind: Int, val source: SingleItemTimeline) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val period = x0_2()
                val uuid = source.periodUid
                period.i(uuid, uuid, 0, period.m, 0L, b_2.o, false)
                return period
            }
            else -> {
                val window = y0_2()
                val o = y0_2.A
                val uri = source.mediaUri
                val u = u_2()
                val x = x_2()
                val list: List<Any> = Collections.emptyList()
                val n = ga.t0_2.n
                val l = b0_2.l
                // This precondition requires that x.b is set only together with x.a.
                o1.a_2.h(x.b == null || x.a != null)
                val a0 = if (uri != null) a0_2(uri, null, if (x.a != null) y_2(x) else null, null, list, null, n) else null
                window.b(
                    o,
                    f0_2("", w_2(u), a0, z_2(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f), i0.R, l),
                    null,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    true,
                    false,
                    null,
                    0L,
                    source.durationUs,
                    0,
                    0,
                    0L
                )
                return window
            }
        }
    }
}
