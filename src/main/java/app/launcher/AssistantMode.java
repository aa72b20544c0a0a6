package app.launcher;

/** The tag of the icon pack chooser's icon assistant switch. */
public enum AssistantMode {
    ASSISTANT
}
