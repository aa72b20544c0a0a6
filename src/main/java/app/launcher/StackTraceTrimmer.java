package app.launcher;

/** Cuts a crash's stack trace down to a size that can be stored. */
public interface StackTraceTrimmer {
    StackTraceElement[] trimStackTrace(StackTraceElement[] stackTrace);
}
