/*
 * Saved state for a suspended ZoomEngine.run call: the fields hold run's locals and its progress
 * step between suspensions.
 */
package app.launcher;

public final class ResumableCall3 extends SuspendContinuation {

    public final ZoomEngine owner;

    public Object savedObject;
    public int savedInt;
    public ZoomEngine helper;
    public RequestConfig2 requestConfig;
    public IconGroups iconGroups;
    public LaunchState launchState;
    public ContinuationOwner3 continuationOwner;
    public Object result;
    public ImageResult imageResult;
    public int label;

    public ResumableCall3(ZoomEngine zoomEngine, SuspendContinuation completion) {
        super(completion);
        this.owner = zoomEngine;
    }

    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entering run with null arguments plus this object,
        // which carries the saved fields.
        this.label |= Integer.MIN_VALUE;
        return ZoomEngine.run(owner, null, null, null, null, null, null, this);
    }
}
