package app.launcher;

import dralalio.launcher.util.SwitchCaseException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The "learn more" button of a tip dialog: hands the tip to the caller's learn-more action. Kind 0 is a
 * tip with an animation (a LaunchConfig), kind 1 a tip with a video (a LabeledEntry).
 */
public final class LearnMoreAction extends SuspendLambda {
    public final int kind;
    public final BaseEntry entry;
    public final SequenceBuilder sequence;
    public final Callback8 callback;

    public LearnMoreAction(BaseEntry entry, SequenceBuilder sequence, Callback8 callback, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.entry = entry;
        this.sequence = sequence;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LearnMoreAction(this.entry, this.sequence, this.callback, completion, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (this.kind) {
            case 0:
                this.callback.invoke((LaunchConfig) this.entry);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke((LabeledEntry) this.entry);
                return Unit.INSTANCE;
            default:
                throw new SwitchCaseException(Integer.valueOf(this.kind));
        }
    }
}
