/*
 * Builds each SemaphoreSegment from an id and the previous segment, passing 0 as the third
 * constructor argument.
 */
package app.sync

/** Segment Factory */
object SegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment {
        return SemaphoreSegment(id, prev, 0)
    }
}
