package app.launcher;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * The background work's logging: log tags carry the "WM-" prefix and fit Android's 23-character limit;
 * and its retries with a growing wait between the attempts.
 */
public final class IconSource3 {
    private static final String TAG_PREFIX = "WM-";
    private static final int MAX_TAG_LENGTH = 23;

    /** The log tag for {@code tag}: prefixed, and its end cut off where it would be too long. */
    public static String truncateLabel(String tag) {
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        return TAG_PREFIX + (tag.length() >= room ? tag.substring(0, room) : tag);
    }

    /**
     * Runs {@code block} (handed the attempt's number, from 0) until it returns, at most {@code times}
     * attempts; after a failure it waits {@code initialDelay}, doubled after each wait up to
     * {@code maxDelay}. The last attempt's failure is thrown. {@link DeferredQuery} is its frame.
     */
    public Object retryWithBackoff(int times, long initialDelay, long maxDelay, ScopedAction block, SuspendStep completion) {
        DeferredQuery frame;
        if (completion instanceof DeferredQuery && (((DeferredQuery) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (DeferredQuery) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new DeferredQuery(this, completion);
            frame.state = block;
            frame.count = times;
            frame.timeout = maxDelay;
            frame.callback = new LongValue();
            frame.callback.value = initialDelay;
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = frame.argument;
        while (true) {
            if (frame.flags == 1) {
                // An attempt ended: its value, or a wait before the next one.
                try {
                    ResultKt.throwOnFailure(result);
                    return result;
                } catch (Throwable failure) {
                    frame.index++;
                    if (frame.index >= frame.count) {
                        ResultKt.throwOnFailure(result);
                    }
                }
                frame.flags = 2;
                result = DelayKt.delay(frame.callback.value, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            if (frame.flags == 2) {
                ResultKt.throwOnFailure(result);
                frame.callback.value = Math.min(frame.callback.value * 2, frame.timeout);
            }
            frame.flags = 1;
            try {
                result = frame.state.invoke(frame.index, frame);
            } catch (Throwable failure) {
                result = ResultKt.createFailure(failure);
            }
            if (result == suspended) {
                return suspended;
            }
        }
    }
}
