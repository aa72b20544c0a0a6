package app.launcher;

/** The widget creator (WidgetCreator) as the first start's FlowController hands it on to the favorites editor; its users call nothing on it. */
public interface WidgetHelper {
}
