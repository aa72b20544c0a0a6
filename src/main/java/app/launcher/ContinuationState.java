package app.launcher;

import dralalio.launcher.weather.location.NoLocationException;

/**
 * Continuation state of a suspended location request.
 */
public final class ContinuationState extends ContinuationBase {
  public Object result;
  public int bitFlags;
  public final LocationFetcher owner;

  public ContinuationState(LocationFetcher owner, ContinuationBase completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // set the high bit of the state
    bitFlags |= 0x80000000;
    return owner.requestWithTimeout(null, false, this);
  }
}
