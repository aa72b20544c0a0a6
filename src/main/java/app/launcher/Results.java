/*
 * Each static forwards a raw result to ResultKt.throwOnFailure, which throws when it is a
 * Result.Failure.
 */
package app.launcher;

/** ResultKt's result check under another name. */
public final class Results {

    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
