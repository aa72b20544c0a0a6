package app.launcher;

import java.io.Serializable;

/**
 * Base of the lambdas written as classes (Kotlin's Lambda): holds the arity. It leaves the Function
 * type to the subclass, which implements it raw or parameterized.
 */
public abstract class LambdaBase implements Serializable {
    public final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }
}
