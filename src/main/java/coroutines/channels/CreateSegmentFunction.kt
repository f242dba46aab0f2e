package coroutines.channels

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to `createSegment`: builds a segment with the given id
 * that follows the given one and belongs to the same channel.
 */
class CreateSegmentFunction(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(
        id: Any?,
        prev: Any?,
    ): Any {
        val segmentId = (id as Number).toLong()
        val previous = prev as ChannelSegment
        // The new segment takes previous.next, so a null next throws NullPointerException.
        // bufferCount is always 0 here.
        return ChannelSegment(segmentId, previous, previous.next!!, 0)
    }

    companion object {
        /**
         * An arity of 2 matches the two arguments of invoke. The signature is the JVM descriptor for
         * (long, ChannelSegment).
         */
        @JvmField
        val CREATE_SEGMENT = CreateSegmentFunction(
            2,
            ChannelConstants::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1,
        )
    }
}
