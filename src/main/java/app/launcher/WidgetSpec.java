package app.launcher;

/** What is stored of a home-screen widget item, to build it again. */
public final class WidgetSpec {
    public final int jobId;
    public final String packageName;
    public final String className;
    public final long userSerial;
    public final long refreshInterval;
    public final int widgetId;
    public final String title;
    public final AppTypeConverters owner;
    public final String providerName;
    public final int minWidth;
    public final int heightDp;
    public final int flags;
    // The label columns under the names the label refresh reads and rewrites: the title, its
    // normalized form (owner) and its index letter (providerName).
    public final String inputData;
    public AppTypeConverters sortLabel;
    public String workName;
    // The other columns under the widget row's (WorkSpec's) names, as WeatherWidget reads them.
    public final String workerClassName;
    public final String tag;
    public final long intervalMillis;
    public final long flexMillis;
    public int state;
    public final AppTypeConverters constraints;
    public final int priorityLevel;
    public final int backoffPolicyCode;
    public int backoffDelay;

    public WidgetSpec(int jobId, String packageName, String className, long userSerial, long refreshInterval, int widgetId,
            String title, AppTypeConverters owner, String providerName, int minWidth, int heightDp, int flags) {
        this.jobId = jobId;
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.refreshInterval = refreshInterval;
        this.widgetId = widgetId;
        this.title = title;
        this.owner = owner;
        this.providerName = providerName;
        this.minWidth = minWidth;
        this.heightDp = heightDp;
        this.flags = flags;
        this.inputData = title;
        this.sortLabel = owner;
        this.workName = providerName;
        this.workerClassName = packageName;
        this.tag = className;
        this.intervalMillis = userSerial;
        this.flexMillis = refreshInterval;
        this.state = widgetId;
        this.constraints = owner;
        this.priorityLevel = minWidth;
        this.backoffPolicyCode = heightDp;
        this.backoffDelay = flags;
    }
}
