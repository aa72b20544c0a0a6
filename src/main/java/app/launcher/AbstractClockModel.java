/*
 * Abstract base that adds nothing to ClockModel; subclasses inherit its members unchanged.
 */
package app.launcher;

public abstract class AbstractClockModel extends ClockModel {
}
