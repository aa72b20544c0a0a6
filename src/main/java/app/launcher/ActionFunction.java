package app.launcher;

/** A one-argument action (Kotlin's Function1 with Object argument and result); apply, run and configure are other names for invoke. */
public interface ActionFunction extends UnaryFunction {

    default Object apply(Object argument) {
        return invoke(argument);
    }

    default Object run(Object argument) {
        return invoke(argument);
    }

    default Object configure(Object argument) {
        return invoke(argument);
    }
}
