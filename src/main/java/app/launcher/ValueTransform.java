package app.launcher;

/** A one-argument function written as apply(argument); called as a function, it applies. */
public interface ValueTransform extends ActionFunction {
    @Override
    Object apply(Object argument);

    @Override
    default Object invoke(Object argument) {
        return apply(argument);
    }
}
