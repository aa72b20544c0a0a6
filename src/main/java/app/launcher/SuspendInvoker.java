/*
 * Single-method interface that takes a value and a Continuation and returns an Object.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface SuspendInvoker {

	Object invoke(Object value, Continuation continuation);

}
