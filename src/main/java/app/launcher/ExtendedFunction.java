/*
 * Adds no members to FunctionSpec and only names a subtype of it.
 */
package app.launcher;

public interface ExtendedFunction extends FunctionSpec {
}
