/*
 * Memberless concrete subclass; all behaviour comes from SettingsBase.
 */
package app.launcher;

public final class DefaultSettings extends SettingsBase {
}
