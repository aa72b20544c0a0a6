/*
 * Mutable holder for a counter and an on/off flag, with public fields and no synchronization.
 */
package app.launcher;

public final class CountState {

  public int count;
  public boolean enabled;
}
