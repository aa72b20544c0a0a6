/*
 * Stores a request status code in slot 0 of a shared array, then signals the latch so a waiting
 * thread can read it.
 */
package app.launcher;

import org.chromium.net.UrlRequest;

public final class StatusCodeListener extends UrlRequest.StatusListener {
    public final int[] statusHolder;
    public final BooleanLatch completion;

    public StatusCodeListener(int[] statusHolder, BooleanLatch completion) {
        this.statusHolder = statusHolder;
        this.completion = completion;
    }

    @Override
    public final void onStatus(int code) {
        this.statusHolder[0] = code;
        this.completion.signal();
    }
}
