/*
 * Factory that builds a node from an integer handle, a scope and an int path.
 */
package app.launcher;

public interface IndexedFactory {
    Node create(int handle, Scope2 scope, int[] path);
}
