/*
 * Declares a size test and an active-state query for implementers.
 */
package app.launcher;

public interface Checkable {
    boolean accepts(Size2 size2);

    boolean isActive();
}
