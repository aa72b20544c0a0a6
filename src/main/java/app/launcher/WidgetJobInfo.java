package app.launcher;

/** The size options an app widget is laid out with: its height in dp. */
public final class WidgetJobInfo {
    public int backoffPolicyCode;
}
