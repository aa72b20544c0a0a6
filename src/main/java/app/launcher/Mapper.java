/*
 * Declares a one-method mapping from one object to another and redeclares equals.
 */
package app.launcher;

public interface Mapper {
  Object apply(Object input);

  @Override
  boolean equals(Object other);
}
