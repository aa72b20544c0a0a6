/*
 * A shared TriFunction that ignores all three arguments and always returns null. Callers use its
 * single instance.
 */
package app.launcher;

public final class NoOpTripleFunction implements TriFunction {

    public static final NoOpTripleFunction instance = new NoOpTripleFunction();

    @Override
    public final Object invoke(Object firstParameter,
                               Object secondParameter,
                               Object thirdParameter) {
        return null;
    }
}
