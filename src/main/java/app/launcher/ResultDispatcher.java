package app.launcher;

import java.io.IOException;

/** Listens to a media source's events (media3's MediaSourceEventListener); each event is ignored unless overridden. */
public interface ResultDispatcher {

    /** A load failed (or was cancelled). */
    default void dispatch(int windowIndex, Object mediaPeriodId, ResultLoader loadInfo, ResultListener mediaLoadData,
            IOException error, boolean wasCanceled) {
    }

    /** A track's format changed downstream. */
    default void onDownstreamFormatChanged(int windowIndex, Object mediaPeriodId, LoadEvent mediaLoadData) {
    }
}
