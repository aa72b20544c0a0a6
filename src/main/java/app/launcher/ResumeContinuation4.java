/*
 * Continuation state for the suspending UsageReportManager.uploadUsageReport. invokeSuspend stores
 * the resumed result, sets the sign bit of label to mark a resumption, and re-enters
 * uploadUsageReport with this object.
 */
package app.launcher;

public final class ResumeContinuation4 extends ContinuationBase {

  public UsageReportManager delegate;
  public String tag;
  public Object result;
  public int label;
  public final UsageReportManager owner;

  public ResumeContinuation4(UsageReportManager owner, ContinuationBase continuationBase) {
    super(continuationBase);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return UsageReportManager.uploadUsageReport(this.owner, this);
  }
}
