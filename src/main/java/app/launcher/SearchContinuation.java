/*
 * Holds resume state for PhoneUsageSection.buildItems: when resumed, it stores the incoming
 * result, sets the sign bit of resultFlags and calls buildItems again, passing itself.
 */
package app.launcher;

public final class SearchContinuation extends BaseContinuation {
  public Object L$0;
  public Object L$1;
  public Object L$2;
  public Object[] L$3;

  public int label;
  public final PhoneUsageSection this$0;
  public Object result;
  public int resultFlags;

  public SearchContinuation(PhoneUsageSection section, BaseContinuation completion) {
    super(completion);
    this.this$0 = section;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.resultFlags |= Integer.MIN_VALUE;
    return this.this$0.buildItems(this);
  }
}
