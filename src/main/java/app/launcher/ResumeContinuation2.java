/*
 * Holds the suspended state of WeatherRepository.getLocationOrNull and calls that method again
 * when resumed.
 */
package app.launcher;

import kotlin.jvm.internal.Ref;

public final class ResumeContinuation2 extends ContinuationImpl {
    /**
     * The result.
     */
    public Object result;
    /**
     * The label.
     */
    public int label;
    /**
     * The delegate.
     */
    public final WeatherRepository delegate;
    /**
     * The dispatcher.
     */
    public Ref.ObjectRef dispatcher;


    public ResumeContinuation2(WeatherRepository weatherRepository, ContinuationImpl completion) {
        super(completion);
        this.delegate = weatherRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its lower bits, then hands this same object
        // back to getLocationOrNull.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.getLocationOrNull(this);
    }
}
