/*
 * Function reference bound to SemaphoreSupport.createSegment. It takes a segment id and the
 * previous segment and returns a new PermitSegment linked to that previous segment. A single
 * shared INSTANCE serves every caller.
 */
package app.launcher;

public final class SegmentFactoryReference extends FunctionReferenceBase implements ScopedAction {

    public static final SegmentFactoryReference INSTANCE =
        new SegmentFactoryReference(2, SemaphoreSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // The id arrives boxed as a Number and is unboxed to a long.
        final long segmentId = ((Number) obj).longValue();
        final PermitSegment previous = (PermitSegment) obj2;
        final int segmentSize = SemaphoreSupport.SEGMENT_SIZE;
        return new PermitSegment(segmentId, previous, 0);
    }

    public SegmentFactoryReference(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
