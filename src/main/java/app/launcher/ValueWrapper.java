/*
 * Bases equality, hashing and string form on getKey(), so wrappers of different subclasses are
 * equal whenever their keys are equal.
 */
package app.launcher;

public abstract class ValueWrapper {
  @Override
  public final boolean equals(Object arg) {
    if (arg == this) {
      return true;
    }
    if (arg instanceof ValueWrapper) {
      ValueWrapper other = (ValueWrapper) arg;
      // getKey must not return null, or equals against another wrapper, hashCode and toString
      // throw NullPointerException.
      return getKey().equals(other.getKey());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return getKey().hashCode();
  }

  @Override
  public final String toString() {
    return getKey().toString();
  }

  public abstract ValueKey getKey();
}
