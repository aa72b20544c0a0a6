/*
 * Both statics forward to ResultKt.throwOnFailure, which throws the exception a Result.Failure
 * carries and otherwise simply returns.
 */
package app.launcher;

/** ResultKt's result check under another name. */
public final class ResultChecks {

    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
