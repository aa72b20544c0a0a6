/*
 * Final class with no members, so its instances carry no state or behavior.
 */
package app.launcher;

public final class EmptySettingsPlaceholder {
}
