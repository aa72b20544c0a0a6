/*
 * Lists three modes, automatic, enabled and disabled, with no behavior attached.
 */
package app.launcher;

public enum ActivationMode {
    AUTOMATIC,
    ENABLED,
    DISABLED
}
