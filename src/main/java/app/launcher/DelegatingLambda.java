package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Runs a suspend block of an activity (the activity is the block's receiver), as a block for a launch in its scope. */
public final class DelegatingLambda implements Function2<Object, Continuation<Object>, Object> {
    public final ScopedAction block;
    public final AppContext3 activity;

    public DelegatingLambda(ScopedAction block, AppContext3 activity, Continuation completion) {
        this.block = block;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Continuation<Object> completion) {
        return this.block.invoke(this.activity, completion);
    }
}
