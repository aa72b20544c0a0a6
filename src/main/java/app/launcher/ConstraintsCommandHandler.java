/*
 * Stores the context, processor and start id it is given, and builds its own ConstraintsTracker on
 * the executor taken from the environment.
 */
package app.launcher;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public final Context context;
    public final PendingPurchasesConfig processor;
    public final int startId;
    public final ConstraintsTracker constraintsTracker;

    static {
        IconSource3.truncateLabel("ConstraintsCmdHandler");
    }

    public ConstraintsCommandHandler(Context context, PendingPurchasesConfig processor, int startId, CommandEnvironment e) {
        this.context = context;
        this.processor = processor;
        this.startId = startId;
        // Only the executor is read from the environment, which is not kept as a field.
        HttpRequestBuilder executor = e.executors.executor;
        this.constraintsTracker = new ConstraintsTracker(executor);
    }

}
