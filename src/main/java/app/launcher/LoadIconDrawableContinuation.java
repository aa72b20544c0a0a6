/*
 * Continuation frame that resumes NldIconLoader.loadIconDrawable after a suspension, passing
 * itself back so the loader can continue from its saved state.
 */
package app.launcher;

public final class LoadIconDrawableContinuation extends ContinuationFrame {

    public int bitField;
    public NldIconLoader owner;
    public final NldIconLoader source;
    public Object value;

    public LoadIconDrawableContinuation(NldIconLoader source, ContinuationFrame completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit follows the Kotlin coroutine convention of marking a frame as
        // resumed, so loadIconDrawable reuses this frame instead of creating one.
        this.bitField |= Integer.MIN_VALUE;
        return source.loadIconDrawable(null, 0, 0, this);
    }

}
