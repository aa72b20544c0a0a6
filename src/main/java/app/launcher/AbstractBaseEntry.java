/*
 * Abstract subclass of BaseEntry that adds no members of its own.
 */
package app.launcher;

public abstract class AbstractBaseEntry extends BaseEntry {
}
