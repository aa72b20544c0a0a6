/*
 * Abstract subtype of DialogErrors that adds no members of its own.
 */
package app.launcher;

public abstract class BasePrefs extends DialogErrors {
}
