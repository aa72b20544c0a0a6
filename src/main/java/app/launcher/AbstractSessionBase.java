/*
 * Abstract base with no members; subclasses supply the ConfigSource contract.
 */
package app.launcher;

public abstract class AbstractSessionBase implements ConfigSource {
}
