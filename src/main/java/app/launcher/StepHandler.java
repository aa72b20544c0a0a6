package app.launcher;

import java.util.ArrayList;

/** The steps waiting on a handler, in two queues; a step leaves its queue when it is dispatched. */
public final class StepHandler {
    public final ArrayList primarySteps = new ArrayList();
    public final ArrayList secondarySteps = new ArrayList();
}
