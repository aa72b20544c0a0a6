package dralalio.launcher.util;

/** Saving a file (a screenshot, a backup) to storage. */
public final class FileSaver {

    private FileSaver() {
    }

    /** Saving failed: reason 1 is an I/O error (the cause), reason 2 a missing file or store (the message). */
    public static final class FileSaveException extends Exception {
        public final int reason;

        public FileSaveException(int reason, Throwable cause, String message) {
            super(message != null ? message : (cause != null ? cause.getMessage() : null), cause);
            this.reason = reason;
        }
    }
}
