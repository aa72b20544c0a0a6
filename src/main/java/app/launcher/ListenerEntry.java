/*
 * Node of a singly linked list that pairs a Runnable with an Executor and links to the following
 * node through next.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class ListenerEntry {
  /**
   * Shared instance whose runnable and executor are both null; its next field is still mutable.
   */
  public static final ListenerEntry EMPTY = new ListenerEntry(null, null);
  public final Runnable runnable;
  public final Executor executor;
  public ListenerEntry next;

  public ListenerEntry(Runnable runnable, Executor executor) {
    this.runnable = runnable;
    this.executor = executor;
  }
}
