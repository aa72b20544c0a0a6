/*
 * Holds the state of a step that calls back into an AdapterStateController; the public fields keep
 * values between calls, and resumeStep stores the value it gets, marks the flags, then re-enters
 * the owner's refresh, passing itself along.
 */
package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

public final class AdapterCallbackState extends StepContinuation {

    public AdapterStateController adapterState;
    public Object value;
    public boolean hasValue;
    public int flags;
    public RecyclerView recyclerView;

    public final AdapterStateController owner;

    public AdapterCallbackState(AdapterStateController delegateAdapter, StepContinuation uiObserver) {
        super(uiObserver);
        this.owner = delegateAdapter;
    }

    @Override
    public Object resumeStep(Object value) {
        this.value = value;
        // Sets the top bit of the flags before calling back into the owner.
        this.flags |= 0x80000000;
        return this.owner.refresh(null, false, this);
    }
}
