/*
 * Single-method interface that maps a SortItem to a Constants4.
 */
package app.launcher;

public interface Resolver {
   Constants4 resolve(SortItem item);
}
