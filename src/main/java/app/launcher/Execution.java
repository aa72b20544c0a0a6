/*
 * Value object for one execution snapshot: thread list, exception, app exit info, signal and
 * binary list, with field-wise equality, a matching hash and a text form. threads, exception and
 * appExitInfo may be null and are compared null-safely, while signal and binaries are dereferenced
 * directly and must be non-null.
 */
package app.launcher;

import java.util.List;

public final class Execution extends EmptyBase {
    public final List binaries;

    public final ExceptionInfo exception;

    public final List threads;

    public final AppExitInfo appExitInfo;

    public final SignalInfo signal;

    /**
     * Arguments arrive as threads, exception, appExitInfo, signal, binaries; both lists are stored
     * as the references given.
     */
    public Execution(List list, ExceptionInfo exceptionInfo, AppExitInfo appExitInfo, SignalInfo signalInfo, List list2) {
        this.threads = list;
        this.exception = exceptionInfo;
        this.appExitInfo = appExitInfo;
        this.signal = signalInfo;
        this.binaries = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in the order threads, exception, appExitInfo, signal, binaries, and
        // true is returned only when all five match; the first mismatch falls through to false.
        boolean z;
        if (obj == this) {
            z = true;
        } else if (obj instanceof EmptyBase) {
            EmptyBase emptyBase = (EmptyBase) obj;
            if (this.threads == null ? ((Execution) emptyBase).threads == null : this.threads.equals(((Execution) emptyBase).threads)) {
                ExceptionInfo exceptionInfo = this.exception;
                if (exceptionInfo == null ? ((Execution) emptyBase).exception == null : exceptionInfo.equals(((Execution) emptyBase).exception)) {
                    AppExitInfo appExitInfo = this.appExitInfo;
                    if (appExitInfo == null ? ((Execution) emptyBase).appExitInfo == null : appExitInfo.equals(((Execution) emptyBase).appExitInfo)) {
                        if (this.signal.equals(((Execution) emptyBase).signal) && this.binaries.equals(((Execution) emptyBase).binaries)) {
                            z = true;
                            return z;
                        }
                    }
                }
            }
            z = false;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Null fields hash as 0, matching the null-safe equals; for example, with threads null the
        // first step is (0 ^ 1000003) * 1000003.
        int hashCode = this.threads == null ? 0 : this.threads.hashCode();
        ExceptionInfo exceptionInfo = this.exception;
        int i = 0;
        int hashCode2 = (((hashCode ^ 1000003) * 1000003) ^ (exceptionInfo == null ? 0 : exceptionInfo.hashCode())) * 1000003;
        AppExitInfo appExitInfo = this.appExitInfo;
        if (appExitInfo != null) {
            i = appExitInfo.hashCode();
        }
        return (((((hashCode2 ^ i) * 1000003) ^ this.signal.hashCode()) * 1000003) ^ this.binaries.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields print as "null" through StringBuilder.append.
        StringBuilder sb = new StringBuilder("Execution{threads=");
        sb.append(this.threads);
        sb.append(", exception=");
        sb.append(this.exception);
        sb.append(", appExitInfo=");
        sb.append(this.appExitInfo);
        sb.append(", signal=");
        sb.append(this.signal);
        sb.append(", binaries=");
        sb.append(this.binaries);
        sb.append("}");
        return sb.toString();
    }
}
