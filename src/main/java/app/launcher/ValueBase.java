/*
 * Empty abstract base type that ComplianceData extends and that its equals accepts.
 */
package app.launcher;

public abstract class ValueBase {
}
