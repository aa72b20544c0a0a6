package app.launcher;

/** FirstStartDialog's companion; the callers use nothing on it. */
public final class FirstStartRenderer {
}
