package dralalio.launcher.backup;

public final class BackupException extends Exception {
    public final int retries;

    public BackupException() {
        this(null, null, 0, 7);
    }

    // Bits of defaultsMask pick the default for message (1), exception (2) and retries (4)
    public BackupException(String message, Exception exception, int retries, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? null : message, (defaultsMask & 2) != 0 ? null : exception);
        int resolvedRetries = (defaultsMask & 4) != 0 ? 4 : retries;
        this.retries = resolvedRetries;
    }
}
