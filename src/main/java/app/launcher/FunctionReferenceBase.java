package app.launcher;

import kotlin.jvm.internal.CallableReference;
import kotlin.reflect.KCallable;

/**
 * Kotlin's function reference (a `Type::member` value); subclasses give invoke and their FunctionN.
 * It is built on CallableReference: the library's FunctionReference implements the raw FunctionBase,
 * which javac refuses beside a subclass's typed FunctionN.
 */
public abstract class FunctionReferenceBase extends CallableReference {
    public final int arity;

    public FunctionReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    public FunctionReferenceBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    /** Without kotlin-reflect a reference reflects itself, as the library's Reflection.function does. */
    @Override
    protected KCallable computeReflected() {
        return this;
    }
}
