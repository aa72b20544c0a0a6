/*
 * Exposes one indexed track of a parent SampleSource as a SampleStream. Reads and skips go to the
 * SampleReader with the parent's formatRequired flag, and both stop early once the parent reports
 * it has ended. The first read, or the first skip of at least one sample, enqueues a single load
 * event on the parent's queue; eventSent limits this to once per wrapper.
 */
package app.launcher;

public final class SampleStreamWrapper implements SampleStream {
    public final SampleReader reader;
    public boolean eventSent;
    public final int index;
    public final SampleSource sourceHolder;
    public final SampleSource parent;

    public SampleStreamWrapper(SampleSource parent, SampleSource sourceHolder, SampleReader reader, int index) {
        this.parent = parent;
        this.sourceHolder = sourceHolder;
        this.reader = reader;
        this.index = index;
    }

    @Override
    public final boolean isReady() {
        SampleSource source = parent;
        return !source.isEnded() && reader.isReadable(source.formatRequired);
    }

    @Override
    public final void maybeThrowError() {
    }

    public final void clearPendingFlag() {
        SampleSource source = parent;
        boolean[] sentFlags = source.sentFlags;
        int index = this.index;
        // The flag at this index is checked with CloseableHelper.checkTrue before it is cleared.
        CloseableHelper.checkTrue(sentFlags[index]);
        source.sentFlags[index] = false;
    }

    @Override
    public final int readData(ProductIdBuilder formatHolder, BaseCounter decoderInputBuffer, int readFlags) {
        SampleSource mPeriodHolder = parent;
        if (mPeriodHolder.isEnded()) {
            return -3;
        }
        // The event is queued before reading, even if the read then yields nothing.
        notifyLoadStarted();
        boolean formatRequired = mPeriodHolder.formatRequired;
        return reader.read(formatHolder, decoderInputBuffer, readFlags, formatRequired);
    }

    @Override
    public final int skipData(long positionUs) {
        SampleSource source = parent;
        if (source.isEnded()) {
            return 0;
        }
        boolean formatRequired = source.formatRequired;
        int skipCountVal = reader.skip(formatRequired, positionUs);
        // The reader advances by the count it reported, and only a positive count triggers the
        // event.
        reader.advance(skipCountVal);
        if (skipCountVal > 0) {
            notifyLoadStarted();
        }
        return skipCountVal;
    }

    public final void notifyLoadStarted() {
        if (!eventSent) {
            SampleSource sampleSource = this.parent;
            ResultEntries eventQueue = sampleSource.queue;
            int[] iArr = sampleSource.sampleSizes;
            int i = this.index;
            int position = iArr[i];
            MediaFormat format = sampleSource.formats[i];
            long mFrameSizeBytes = sampleSource.lastTimeUs;
            // Position comes from sampleSizes and format from formats at this index; the parent's
            // lastTimeUs is converted with MediaUtil.toStreamTime.
            LoadEvent eventObject = new LoadEvent(1, position, format, 0, null, MediaUtil.toStreamTime(mFrameSizeBytes), -9223372036854775807L);
            eventQueue.enqueue(new QueuedEvent(eventQueue, 12, eventObject));
            eventSent = true;
        }
    }
}
