/*
 * Adapts a ViewActionHandler2 to BiFunction by forwarding both arguments to its invoke and casting
 * the result to ProfileType.
 */
package app.launcher;

import java.util.function.BiFunction;

public final class FunctionAdapter implements BiFunction {

    public final ViewActionHandler2 delegate;

    public FunctionAdapter(ViewActionHandler2 viewActionHandler2) {
        this.delegate = viewActionHandler2;
    }

    @Override
    public final Object apply(Object o, Object o2) {
        return (ProfileType)this.delegate.invoke(o, o2);
    }
}
