package app.launcher;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;
    public final Object payload;

    public DispatchTask(CrashReportingCore host, long j, String message, int i) {
        this.kind = i;
        this.target = host;
        this.timestamp = j;
        this.payload = message;
    }

    public DispatchTask(ReportHolder reportHolder, Object payload, long timestamp) {
        this.kind = 2;
        this.target = reportHolder;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long j = this.timestamp;
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.kind) {
            case 0:
                CrashReportingCore host = (CrashReportingCore) obj2;
                TaskExecutor2 taskExecutor2 = (TaskExecutor2) host.executorHolder.taskExecutor;
                DispatchTask dispatchTask = new DispatchTask(host, this.timestamp, (String) obj, 1);
                taskExecutor2.execute(dispatchTask);
                return;
            case 1:
                CrashReportingCore host2 = (CrashReportingCore) obj2;
                Channel channel = host2.channel;
                ChannelState state = (ChannelState) channel.state;
                if (state == null || !state.cancelled.get()) {
                    ((Listener) ((ThemeController) channel.controller).secondary).onEvent((String) obj, j);
                    return;
                }
                return;
            default:
                ReportHolder reportHolder = (ReportHolder) obj2;
                reportHolder.getClass();
                int context = Constants3.context;
                ReportState state2 = reportHolder.bundle.state;
                Executor executor = state2.executor;
                Token token = executor.newToken();
                DelayedTask callback = new DelayedTask(token, obj, j);
                executor.schedule(token, 26, callback);
                if (state2.pending == obj) {
                    Signal handle = new Signal(13);
                    state2.listener.dispatch(26, handle);
                    return;
                }
                return;
        }
    }
}
