/*
 * Creates a SemaphoreSegment from an id and predecessor, with 0 as the third argument, written as
 * an expression body.
 */
package app.sync

/** Segment Factory */
object SegmentFactoryAlt : (Long, SemaphoreSegment?) -> SemaphoreSegment {
    override fun invoke(id: Long, prev: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(id, prev, 0)
}
