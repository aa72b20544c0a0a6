/*
 * A marker interface with no methods for implementers to provide.
 */
package app.launcher;

public interface RetryPolicy {
}
