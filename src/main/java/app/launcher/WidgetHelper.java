package app.launcher;

/** A service type the first start's FlowController hands on to the favorites editor; its users call nothing on it. */
public interface WidgetHelper {
}
