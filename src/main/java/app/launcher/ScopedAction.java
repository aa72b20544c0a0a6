package app.launcher;

public interface ScopedAction extends LambdaFunction, SuspendFunction2 {
    /** The answers a dialog closes with, under the names the icon assistant compares them by. */
    Decision POSITIVE = Decision.POSITIVE;
    Decision NEGATIVE = Decision.NEGATIVE;

    Object invoke(Object scope, Object completion);
}
