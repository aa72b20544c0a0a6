/*
 * Wraps a single mutable Delegate reference that callers can read or replace.
 */
package app.launcher;

public final class DelegateHolder {
    public Delegate delegate;
}
