package app.launcher;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda base: a function object that knows its arity. */
public abstract class LambdaImpl extends Lambda<Object> {
    public LambdaImpl(int arity) {
        super(arity);
    }
}
