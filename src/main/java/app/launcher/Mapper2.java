/*
 * Single-method mapping from one untyped object to another.
 */
package app.launcher;

public interface Mapper2 {
    Object apply(Object obj);
}
