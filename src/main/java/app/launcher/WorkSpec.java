/*
 * A mutable record of one scheduled work item: job id, worker class name, tag, interval and flex
 * timings, state, input data, constraints, name, priority and backoff codes. Every field is set
 * once by the constructor, and all but five can be reassigned later.
 */
package app.launcher;

public final class WorkSpec {
    public String workName;
    public int priorityLevel;
    public int backoffPolicyCode;
    public int retryCount;
    public final String tag;
    public int backoffDelay;
    public final String inputData;
    public final String workerClassName;
    public final long flexMillis;
    public int state;
    public final long intervalMillis;
    public AppTypeConverters constraints;
    public int jobId;

    public WorkSpec(int jobId, String s, String tag, long intervalMillis, long backoffDelay,
                     int i, String s2, AppTypeConverters z, String s3,
                     int i2, int i3, int i4) {
        this.jobId = jobId;
        workerClassName = s;
        this.tag = tag;
        this.intervalMillis = intervalMillis;
        // The constructor argument named backoffDelay is stored in flexMillis, while the
        // backoffDelay field receives the last int argument, i4.
        this.flexMillis = backoffDelay;
        this.state = i;
        inputData = s2;
        constraints = z;
        workName = s3;
        // priorityLevel, backoffPolicyCode and backoffDelay take i2, i3 and i4 in that order.
        priorityLevel = i2;
        backoffPolicyCode = i3;
        this.backoffDelay = i4;
    }
}
