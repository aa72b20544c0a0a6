/*
 * Holds one AwaitedResult set at construction, with no behavior of its own.
 */
package app.launcher;

public final class ValueBox {
  public final AwaitedResult value;

  public ValueBox(AwaitedResult value) {
    this.value = value;
  }
}
