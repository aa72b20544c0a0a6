package app.launcher;

/** The search calculator: the result of an expression as text, or null where it is no expression. */
public interface ResultFormatter {
    String format(String expression);
}
