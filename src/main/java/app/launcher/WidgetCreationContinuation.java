/*
 * Continuation object for WidgetLauncher.createWidgetInternal. Its public fields hold that
 * method's saved values between suspensions, and resuming calls the same method again with this
 * object.
 */
package app.launcher;

import dralalio.launcher.widget.UserCanceledWidgetCreationException;

public final class WidgetCreationContinuation extends ContinuationBase {
    public WidgetSpec widgetSpec;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public int I$0;
    public int I$1;
    public boolean Z$0;
    public Object result;
    public final WidgetLauncher this$0;
    public int label;

    public WidgetCreationContinuation(WidgetLauncher widgetLauncher, ContinuationBase continuationBase) {
        super(continuationBase);
        this.this$0 = widgetLauncher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling createWidgetInternal again. That call passes
        // null and false for the other arguments and this continuation last.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createWidgetInternal(null, null, null, false, null, this);
    }
}
