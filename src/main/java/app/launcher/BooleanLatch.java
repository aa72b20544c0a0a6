package app.launcher;

import android.os.SystemClock;

public final class BooleanLatch implements Checkable {

    public boolean signaled;

    public BooleanLatch(boolean initiallySignaled) {
        signaled = initiallySignaled;
    }

    public BooleanLatch() {
        signaled = false;
    }

    /**
     * @return Whether the value currently signaled.
     */
    @Override
    public boolean accepts(Size2 size2) {
        return signaled;
    }

    /**
     * Wait for signal for at most {@code timeoutMs} milliseconds.
     *
     * @param timeoutMs time to wait, in milliseconds
     * @return Whether the value was signaled (equivalent to calling {@link #isActive()} immediately after this
     * call).
     * @throws InterruptedException If the current thread is interrupted while waiting
     */
    public synchronized boolean awaitTimeout(long timeoutMs) throws InterruptedException {
        if (timeoutMs <= 0) {
            return signaled;
        }
        long now = SystemClock.elapsedRealtime();
        long end = now + timeoutMs;
        if (end < now) {
            // the deadline overflowed; wait without a timeout
            await();
        } else {
            while (true) {
                if (signaled) {
                    return true;
                }
                if (now >= end) {
                    // timed out
                    break;
                }
                wait(end - now);
                now = SystemClock.elapsedRealtime();
            }
        }
        return signaled;
    }

    /**
     * Wait for signal.
     *
     * @throws InterruptedException If the current thread is interrupted while waiting
     */
    public synchronized void await() throws InterruptedException {
        while (!signaled) {
            wait();
        }
    }

    /**
     * Sets the signal and wakes up all waiting threads.
     */
    public synchronized void signal() {
        if (!signaled) {
            this.signaled = true;
            notifyAll();
        }
    }

    /**
     * Resets {@link #signaled} value to false.
     */
    public synchronized void reset() {
        signaled = false;
    }

    /**
     * @return Whether the value currently signaled.
     */
    @Override
    public boolean isActive() {
        return signaled;
    }
}
