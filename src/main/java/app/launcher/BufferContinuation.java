/*
 * Continuation for a suspending call to FlowBuffer.preferences: it keeps the resume label, the
 * saved BufferState and the last result between suspensions.
 */
package app.launcher;

public final class BufferContinuation extends ContinuationImpl {
    public int label;
    public BufferState state;
    public Object result;
    public final FlowBuffer buffer;

    public BufferContinuation(FlowBuffer buffer, ContinuationImpl completion) {
        super(completion);
        this.buffer = buffer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        // Calls preferences again with this continuation, so the function reads label and state
        // and resumes where it stopped.
        return this.buffer.preferences(null, this);
    }
}
