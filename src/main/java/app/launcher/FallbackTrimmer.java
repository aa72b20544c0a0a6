package app.launcher;

/** Keeps the first and the last frames of a long stack trace, maxSize in all, dropping the middle. */
public final class FallbackTrimmer implements StackTraceTrimmer {
    public final int maxSize;

    public FallbackTrimmer(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= this.maxSize) {
            return stackTrace;
        }
        int backHalf = this.maxSize / 2;
        int frontHalf = this.maxSize - backHalf;
        StackTraceElement[] trimmed = new StackTraceElement[this.maxSize];
        System.arraycopy(stackTrace, 0, trimmed, 0, frontHalf);
        System.arraycopy(stackTrace, stackTrace.length - backHalf, trimmed, frontHalf, backHalf);
        return trimmed;
    }
}
