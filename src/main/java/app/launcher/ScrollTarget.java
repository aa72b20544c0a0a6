/*
 * Scroll target whose default methods report nothing scrollable by returning false.
 */
package app.launcher;

public abstract class ScrollTarget {
  public boolean canScrollBy(int[] outMove) {
    return false;
  }

  public boolean isScrollable() {
    return false;
  }
}
