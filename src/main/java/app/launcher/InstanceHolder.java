/*
 * Stateless class exposing one shared INSTANCE for callers to reuse.
 */
package app.launcher;

public final class InstanceHolder {
  public static final InstanceHolder INSTANCE = new InstanceHolder();
}
