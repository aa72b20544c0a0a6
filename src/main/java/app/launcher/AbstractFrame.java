package app.launcher;

/** One frame of a crash report's thread stack; {@link StackFrame} holds its values. */
public abstract class AbstractFrame {
}
