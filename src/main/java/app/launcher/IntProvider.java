/*
 * Supplies an int through a single getter, getValue.
 */
package app.launcher;

public interface IntProvider {
   int getValue();
}
