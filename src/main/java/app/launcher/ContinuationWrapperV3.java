/*
 * Continuation for WeatherRepository.checkLocationPermission: it keeps the resumed value and a
 * state word, and re-enters that method with itself.
 */
package app.launcher;

import java.lang.ref.WeakReference;

public final class ContinuationWrapperV3 extends ContinuationImpl {
    public Object result;
    /**
     * pending, resumed, callbackRef and host are not assigned in this class, so each starts as
     * false or null.
     */
    public boolean pending;
    public boolean resumed;
    public int resultState;
    public WeakReference callbackRef;
    public WeatherRepository host;
    public final WeatherRepository owner;

    public ContinuationWrapperV3(WeatherRepository weatherRepository, ContinuationImpl completion) {
        super(completion);
        this.owner = weatherRepository;
    }

    // Stores the resumed value and re-enters the suspending call
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.checkLocationPermission(null, false, false, this);
    }
}
