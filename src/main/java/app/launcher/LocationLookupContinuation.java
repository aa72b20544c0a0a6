/*
 * Holds the suspended state of LocationFetcher.requestFusedLocation. Resuming stores the incoming
 * value in result, sets the sign bit of label while leaving its low bits intact, and calls
 * requestFusedLocation(null, false, this) again so the method continues with this same object.
 */
package app.launcher;

import dralalio.launcher.weather.location.NoLocationException;

import java.lang.ref.WeakReference;

/**
 * Continuation state for LocationFetcher.requestFusedLocation; resuming re-enters that method.
 */
public final class LocationLookupContinuation extends ContinuationImpl {

    public final LocationFetcher owner;
    public Object result;
    public int label;
    public boolean started;
    public LocationFetcher locationSource;
    public WeakReference cachedRef;

    public LocationLookupContinuation(LocationFetcher owner, ContinuationImpl xdt) {
        super(xdt);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return owner.requestFusedLocation(
                null, false, this);
    }
}
