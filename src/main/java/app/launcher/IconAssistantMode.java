/*
 * Lists three modes: reset, keep, or enable the icon assistant.
 */
package app.launcher;

public enum IconAssistantMode {
    RESET,
    KEEP,
    ENABLE_ICON_ASSISTANT
}
