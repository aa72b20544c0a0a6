package app.launcher;

/** kotlinx.coroutines' Semaphore settings under the name SegmentFactoryReference reads. */
public final class SemaphoreSupport {
    /** The permits of one segment of a semaphore's waiting queue (kotlinx.coroutines.semaphore.segmentSize). */
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.semaphore.segmentSize", 16);

    private SemaphoreSupport() {
    }
}
