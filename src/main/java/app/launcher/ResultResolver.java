/*
 * Declares the single call that resolves a Callback8 inside a coroutine.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface ResultResolver {
    Object resolve(Callback8 callback, Continuation continuation);
}
